// Stand-in for the toutiao ad SDK (com.bykv.vk.openvk), which cannot be had here: it serves blank ads
// through the listeners the code sets, after the call returns, as a network would.
package com.bykv.vk.openvk;

public class TTVfConstant {
    public enum RitScenes { CUSTOMIZE_SCENES }
}
