/*
 * Lists the export formats; each constant carries its file extension, which toString returns, so
 * ZIP prints ".zip".
 */
package briralia;

public enum ExportFormat {
    JSON(".json"), ZIP(".zip");

    public final String extension;

    ExportFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
