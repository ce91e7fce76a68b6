// Stand-in for the toutiao ad SDK (com.bykv.vk.openvk), which cannot be had here: it serves blank ads
// through the listeners the code sets, after the call returns, as a network would.
package com.bykv.vk.openvk;

public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
