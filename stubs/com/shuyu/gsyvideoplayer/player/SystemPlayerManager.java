// Stand-in for GSYVideoPlayer's SystemPlayerManager (served only as an AAR).
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
