/*
 * Fetches a radio stream's ICY response headers and, when the server announces a metadata
 * interval, keeps reading the stream so that each new StreamTitle is passed on. One shared
 * instance is set up through chained setters, and then start() copies the URI, user agent and
 * listener into a fresh Retriever that runs on its own thread. The caller's side and that thread
 * share only the Retriever's volatile running flag. stop() clears the flag, and the old thread
 * sends nothing more once it next checks it.
 */
package com.priletec.sikhi.utility;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.priletec.sikhi.interfaces.MetadataListener;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a stream's ICY headers and the StreamTitle of its in-band metadata on a background thread,
 * and hands them to the listener on the thread that called start(), through RetrieverHandler.
 */
public class MetadataManager {
    /**
     * These are the header names passed on, and they are matched case-insensitively in
     * sendHeaders.
     */
    private static final String[] HEADERS = {"icy-name", "icy-description", "icy-br", "icy-genre", "ice-audio-info"};
    /**
     * The lazy group stops at the first closing quote-semicolon, so for StreamTitle='A -
     * B';StreamUrl='x'; group 1 is A - B. DOTALL lets a title span line breaks.
     */
    private static final Pattern STREAM_TITLE = Pattern.compile("StreamTitle='(.*?)';", Pattern.DOTALL);

    /**
     * getInstance is synchronized, so callers that race on the first call still share one object.
     */
    private static MetadataManager instance;

    private String uri;
    private MetadataListener listener;
    private UserAgent userAgent = UserAgent.WINDOWS_MEDIA_PLAYER;
    /**
     * This is the read in progress, or null. start() replaces it and stop() clears it.
     */
    private Retriever retriever;

    private MetadataManager() {
    }

    public static synchronized MetadataManager getInstance() {
        if (instance == null) {
            instance = new MetadataManager();
        }
        return instance;
    }

    /**
     * Setter values take effect only at the next start(), because start() copies them into the new
     * Retriever and handler.
     */
    public MetadataManager setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public MetadataManager setOnNewMetadataListener(MetadataListener listener) {
        this.listener = listener;
        return this;
    }

    public MetadataManager setUserAgent(UserAgent userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    /**
     * Stops any running read and starts a new one. Must be called on a thread with a Looper.
     */
    public void start() {
        // Clearing the previous flag first keeps the older thread from sending headers or titles
        // for the old URI after the new read begins.
        stop();
        retriever = new Retriever(uri, userAgent.value, new RetrieverHandler(uri, listener));
        new Thread(retriever, "MetadataManager").start();
    }

    public void stop() {
        if (retriever != null) {
            // The old thread may still be blocked in a read, and it sees the flag only after that
            // read returns or times out.
            retriever.running = false;
            retriever = null;
        }
    }

    private static class Retriever implements Runnable {
        private final String url;
        private final String userAgent;
        private final RetrieverHandler handler;
        /**
         * The field is volatile so that the write from stop() on the caller's thread is seen by
         * the reading thread.
         */
        volatile boolean running = true;

        Retriever(String url, String userAgent, RetrieverHandler handler) {
            this.url = url;
            this.userAgent = userAgent;
            this.handler = handler;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Without this request header the server sends no icy-metaint, and run() ends
                // after passing on the headers.
                connection.setRequestProperty("Icy-MetaData", "1");
                connection.setRequestProperty("User-Agent", userAgent);
                // A stalled connect or read fails after 15 s with an IOException, which the catch
                // below turns into the end of the thread.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                InputStream in = connection.getInputStream();
                // Headers are sent even when the stream carries no in-band metadata.
                sendHeaders(connection.getHeaderFields());

                String metaInt = connection.getHeaderField("icy-metaint");
                if (metaInt == null)
                    return;
                // A value that is not a number throws NumberFormatException, a RuntimeException,
                // which is caught and logged like the other failures.
                readMetadata(new DataInputStream(in), Integer.parseInt(metaInt.trim()));
            } catch (IOException | RuntimeException e) {
                // Failures are only logged, including end of stream (EOFException from readFully),
                // and the listener hears nothing of them.
                Log.d(MetadataManager.class.getSimpleName(), "An error occurred", e);
            } finally {
                // The connection is released on every path, including the early return when there
                // is no interval.
                if (connection != null)
                    connection.disconnect();
            }
        }

        /** Every header listed in HEADERS is sent, as an empty list when it is absent. */
        private void sendHeaders(Map<String, List<String>> fields) {
            Bundle bundle = new Bundle();
            for (String name : HEADERS) {
                ArrayList<String> values = new ArrayList<>();
                for (Map.Entry<String, List<String>> field : fields.entrySet()) {
                    // HttpURLConnection keys the status line under null, and
                    // equalsIgnoreCase(null) is false, so that entry never matches.
                    if (name.equalsIgnoreCase(field.getKey()))
                        values.addAll(field.getValue());
                }
                bundle.putStringArrayList(name, values);
            }
            Message message = handler.obtainMessage(RetrieverHandler.ACTION_HEADERS);
            message.setData(bundle);
            if (running)
                handler.sendMessage(message);
        }

        /**
         * After every metaInt bytes of audio comes one length byte (in units of 16 bytes) and that
         * many bytes of metadata text, such as StreamTitle='Artist - Title';
         */
        private void readMetadata(DataInputStream in, int metaInt) throws IOException {
            // One buffer is reused for every audio block, and its bytes are thrown away.
            byte[] audio = new byte[metaInt];
            String lastTitle = null;
            while (running) {
                in.readFully(audio);
                // A length byte of 3 gives 48 bytes. The largest block is 255 × 16 = 4080 bytes,
                // and 0 gives an empty block that is skipped.
                byte[] metadata = new byte[in.readUnsignedByte() * 16];
                in.readFully(metadata);
                if (metadata.length == 0)
                    continue;
                Matcher matcher = STREAM_TITLE.matcher(new String(metadata, StandardCharsets.UTF_8));
                // Repeated blocks with the same title send it once, and the second running check
                // drops a title that was read after stop().
                if (matcher.find() && !matcher.group(1).equals(lastTitle) && running) {
                    lastTitle = matcher.group(1);
                    handler.obtainMessage(RetrieverHandler.ACTION_METADATA, lastTitle).sendToTarget();
                }
            }
        }
    }
}
