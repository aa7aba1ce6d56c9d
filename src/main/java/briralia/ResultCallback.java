/*
 * Callback interface that receives a single result object through onResult.
 */
package briralia;

public interface ResultCallback {
    void onResult(Object obj);
}
