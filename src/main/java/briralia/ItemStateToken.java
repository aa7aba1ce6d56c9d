/*
 * Four drawable tokens for the selected states of enabled and disabled items.
 */
package briralia;

/**
 * Item drawable states, enabled or disabled, on or off (the filled pair of ItemStateOutlineToken).
 */
public enum ItemStateToken implements DrawableToken {
    Selected,
    Unselected,
    DisabledOn,
    DisabledOff
}
