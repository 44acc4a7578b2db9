// Stand-in for BackgroundLibrary's BLAutoInjectController (served only as an AAR); nothing is injected here.
package com.noober.background;

public class BLAutoInjectController {

    public static void setEnableAutoInject(boolean enable) {
    }
}
