/*
 * Tile type codes, each paired with a string id, plus a converter from code to id. The @IntDef and
 * @StringDef annotations let lint check ints and strings marked @TileType against these constants.
 * Nothing is checked at runtime.
 */
package com.samsung.android.clockpack.plugins.tile;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

@IntDef(value = {
        TileType.TILE_TYPE_SUBSCREEN,
        TileType.TILE_TYPE_LOCKSCREEN,
        TileType.TILE_TYPE_COVERSCREEN,
        TileType.TILE_TYPE_SUBSCREEN_COMPLICATION
    })
@StringDef(value = {
        TileType.ID_TILE_TYPE_SUBSCREEN,
        TileType.ID_TILE_TYPE_LOCKSCREEN,
        TileType.ID_TILE_TYPE_COVERSCREEN,
        TileType.ID_TILE_TYPE_WIDGETFACE
    })
public @interface TileType {
    int TILE_TYPE_SUBSCREEN = 0;
    int TILE_TYPE_LOCKSCREEN = 1;
    int TILE_TYPE_COVERSCREEN = 2;
    int TILE_TYPE_SUBSCREEN_COMPLICATION = 3;
    String ID_TILE_TYPE_SUBSCREEN = "SUBSCREEN";
    String ID_TILE_TYPE_LOCKSCREEN = "LOCKSCREEN";
    String ID_TILE_TYPE_COVERSCREEN = "COVERSCREEN";
    String ID_TILE_TYPE_WIDGETFACE  =  "WIDGETFACE";

    class Convert {
        public static String toString(@TileType int type) {
            switch (type) {
                // The subscreen-complication code 3 has no id of its own and maps to "WIDGETFACE".
                case TileType.TILE_TYPE_SUBSCREEN_COMPLICATION: return TileType.ID_TILE_TYPE_WIDGETFACE;
                case TileType.TILE_TYPE_LOCKSCREEN: return TileType.ID_TILE_TYPE_LOCKSCREEN;
                case TileType.TILE_TYPE_COVERSCREEN: return TileType.ID_TILE_TYPE_COVERSCREEN;
                // An unlisted value such as 7 falls through the default label into the subscreen
                // case and yields "SUBSCREEN".
                default:
                case TileType.TILE_TYPE_SUBSCREEN: return TileType.ID_TILE_TYPE_SUBSCREEN;
            }
        }
    }
}
