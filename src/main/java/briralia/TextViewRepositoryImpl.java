/*
 * Supplies the fixed string "TextViewRepositoryImpl" as its TagProvider tag.
 */
package briralia;

public final class TextViewRepositoryImpl implements TagProvider {
    @Override // briralia.TagProvider
    public final String getTag() {
        return "TextViewRepositoryImpl";
    }
}
