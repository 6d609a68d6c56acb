/*
 * Passes stream metadata to a MetadataListener on the Handler's thread, tagged with the URL given
 * at construction. ACTION_METADATA carries a stream title in msg.obj, and ACTION_HEADERS carries
 * ICY header lists in the message's Bundle.
 */
package com.priletec.sikhi.utility;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.priletec.sikhi.interfaces.MetadataListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

class RetrieverHandler extends Handler {
    public static final int ACTION_METADATA = 0;
    public static final int ACTION_HEADERS = 1;
    /**
     * Held weakly so a queued message does not keep the listener alive; once it is collected,
     * incoming messages are dropped.
     */
    private final WeakReference<MetadataListener> ref;
    private final String mUrlString;

    public RetrieverHandler(String url, MetadataListener listener) {
        // The no-argument Handler constructor binds to the constructing thread's Looper, so this
        // must be created on a thread that has one.
        super();
        mUrlString = url;
        ref = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MetadataListener listenerRef = ref.get();
        if (listenerRef == null) {
            return;
        }
        if (msg.what == ACTION_METADATA) {
            String streamTitle = (String) msg.obj;
            listenerRef.onNewStreamTitle(mUrlString, streamTitle);
        } else if (msg.what == ACTION_HEADERS) {
            Bundle bundle = msg.getData();
            // Each header is a list of strings, or null when the sender put no list under that
            // key.
            ArrayList<String> icyName = bundle.getStringArrayList("icy-name");
            ArrayList<String> icyDescription = bundle.getStringArrayList("icy-description");
            ArrayList<String> icyBr = bundle.getStringArrayList("icy-br");
            ArrayList<String> icyGenre = bundle.getStringArrayList("icy-genre");
            ArrayList<String> iceAudioInfo = bundle.getStringArrayList("ice-audio-info");
            listenerRef.onNewHeaders(mUrlString, icyName, icyDescription, icyBr, icyGenre, iceAudioInfo);

        }
    }
}
