/*
 * Widget child entry with hand-written equality: widgetId and description are compared by value,
 * cornerRadius by reference, and hashCode combines all three.
 */
package briralia

/**
 * Widget child entry with its description and corner radius option.
 */
data class ItemStyle(
    val widgetId: Int,
    val description: String,
    val cornerRadius: CornerRadius
) : IdHolder(1) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemStyle) return false
        
        if (widgetId != other.widgetId) return false
        if (description != other.description) return false
        // This is a reference check, so two distinct but equal CornerRadius instances make the
        // entries unequal.
        if (cornerRadius !== other.cornerRadius) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result = widgetId.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        return result
    }
    
    override fun toString(): String {
        // The output is labelled WidgetChildData rather than ItemStyle, so logs show that name.
        return "WidgetChildData(id=$widgetId, description=$description, cornerRadius=$cornerRadius)"
    }
}
