// Stand-in for GSYVideoPlayer's PlayerFactory (served only as an AAR): keeps the player manager class.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<?> sPlayManager;

    public static void setPlayManager(Class<?> playManager) {
        sPlayManager = playManager;
    }

    /**
     * Gives the stored class, or null if none was set, whereas GSYVideoPlayer builds a new manager
     * instance from it and falls back to its Ijk manager.
     */
    public static Class<?> getPlayManager() {
        return sPlayManager;
    }
}
