package com.priletec.sikhi.utility;

/**
 * User agents that MetadataManager can send when it opens a stream.
 */
public enum UserAgent {
    WINDOWS_MEDIA_PLAYER("Windows-Media-Player/12.0");

    final String value;

    UserAgent(String value) {
        this.value = value;
    }
}
