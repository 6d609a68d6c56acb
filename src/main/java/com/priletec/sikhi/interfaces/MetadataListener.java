package com.priletec.sikhi.interfaces;

import java.util.List;

/**
 * Receives a stream's ICY headers and its stream titles from MetadataManager, on the main thread.
 */
public interface MetadataListener {

    /**
     * Each list holds the values of one header (empty when the stream did not send it).
     */
    void onNewHeaders(String url, List<String> icyName, List<String> icyDescription, List<String> icyBr, List<String> icyGenre, List<String> iceAudioInfo);

    void onNewStreamTitle(String url, String title);
}
