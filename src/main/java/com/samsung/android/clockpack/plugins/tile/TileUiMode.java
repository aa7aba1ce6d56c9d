/*
 * UI mode codes 0 to 3, each paired with a string id, plus a converter from code to id. Both sets
 * are registered for lint through @IntDef and @StringDef, which check annotated values but enforce
 * nothing at runtime.
 */
package com.samsung.android.clockpack.plugins.tile;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

@IntDef(value = {
        TileUiMode.TILE_UI_MODE_MAIN,
        TileUiMode.TILE_UI_MODE_EDIT,
        TileUiMode.TILE_UI_MODE_ADD,
        TileUiMode.TILE_UI_MODE_SETTING,
})
@StringDef(value = {
        TileUiMode.ID_TILE_UI_MODE_MAIN,
        TileUiMode.ID_TILE_UI_MODE_EDIT,
        TileUiMode.ID_TILE_UI_MODE_ADD,
        TileUiMode.ID_TILE_UI_MODE_SETTING,
})
public @interface TileUiMode {
    int TILE_UI_MODE_MAIN = 0;
    int TILE_UI_MODE_EDIT = 1;
    int TILE_UI_MODE_ADD = 2;
    int TILE_UI_MODE_SETTING = 3;
    String ID_TILE_UI_MODE_MAIN = "MAIN";
    String ID_TILE_UI_MODE_EDIT = "EDIT";
    String ID_TILE_UI_MODE_ADD = "ADD";
    String ID_TILE_UI_MODE_SETTING = "SETTING";

    class Convert {
        /**
         * Each known code maps to the id with the same suffix, for example 2 gives "ADD".
         */
        public static String toString(@TileUiMode int mode) {
            switch (mode) {
                case TileUiMode.TILE_UI_MODE_EDIT: return TileUiMode.ID_TILE_UI_MODE_EDIT;
                case TileUiMode.TILE_UI_MODE_ADD: return TileUiMode.ID_TILE_UI_MODE_ADD;
                case TileUiMode.TILE_UI_MODE_SETTING: return TileUiMode.ID_TILE_UI_MODE_SETTING;
                case TileUiMode.TILE_UI_MODE_MAIN: return TileUiMode.ID_TILE_UI_MODE_MAIN;
                // Unlike TileType.Convert, an unknown mode such as 4 or -1 gives an empty string
                // instead of a fallback id, so callers can detect it with an emptiness check.
                default:  return "";
            }
        }
    }
}
