/*
 * Lists the eight categories a Video can take through its videoType field.
 */
package utils;

public enum VideoType {

        BASIC_VLOG,
        DAILY_VLOG,
        RELAX_GAME,
        SINGLEPLAYER,
        COOKING,
        LETSPLAY,
        Q_AND_A,
        MULTIPLAYER
}
