/*
 * Fetches an audio file from the app's server on a background thread and reports progress,
 * completion and failure through broadcasts restricted to the app's package. Each
 * "start_downloading" request opens a TLS socket, checks the hostname and writes a bare GET
 * request. It then skips the response headers while noting Content-Length, and streams the body
 * into a temporary file that is renamed to the final name once everything has arrived. A shared
 * flag records whether a download is running, and the "already_downloading" query reports it back.
 */
package com.priletec.sikhi.services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.priletec.sikhi.utility.GlobalApp;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Objects;
import java.util.StringTokenizer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Downloads one audio file per "start_downloading" intent over HTTPS and reports progress by
 * broadcast. It also answers "already_downloading" queries.
 */
public class DownloaderService extends Service {
    public static final int DOWNLOADING_NOTIFICATION_ID = 72345;
    /**
     * Set by the worker thread at start and cleared on success or failure; read when answering
     * "already_downloading".
     */
    boolean downloading = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Resolves name against the canonical files directory and rejects anything that lands outside
     * it; e.g. "../x" throws, while "a/../b.mp3" becomes b.mp3 directly in the directory.
     */
    private File fileInFilesDir(String name) throws IOException {
        File base = getFilesDir().getCanonicalFile();
        File file = new File(base, name).getCanonicalFile();
        // The trailing separator makes the directory itself, or a sibling such as files2, fail the
        // check.
        if (!file.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY restarts can deliver a null intent, which is ignored here.
        if (intent != null) {
            if (Objects.equals(intent.getAction(), "start_downloading")) {
                String file_name = intent.getStringExtra("file_name");
                String path_name = intent.getStringExtra("path_name");
                // Returned unchanged in the completion broadcast; defaults to 0 when the extra is
                // absent.
                int position = intent.getIntExtra("position", 0);

                Thread th = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Socket socket = null;
                        FileOutputStream fos = null;
                        try {
                            downloading = true;

                            String server = GlobalApp.domainName1;
                            // A hand-built HTTP/1.1 request over TLS on port 443, to a server
                            // whose certificate holds its name. Only spaces in the name are
                            // encoded, so "Japji Sahib.mp3" becomes "Japji%20Sahib.mp3".
                            socket = SSLSocketFactory.getDefault().createSocket(server, 443);
                            // Default hostname check against the TLS session; a mismatch aborts
                            // into the failure path before any request is sent.
                            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(server, ((SSLSocket) socket).getSession()))
                                throw new SSLPeerUnverifiedException("Not " + server);
                            PrintWriter out = new PrintWriter(socket.getOutputStream());
                            DataInputStream in = new DataInputStream(socket.getInputStream());

                            String fileName = file_name.replace(" ", "%20");
                            out.println("GET /audio/" + fileName + " HTTP/1.1");
                            out.println("Host: " + server);
                            out.println();
                            out.flush();

                            // Both paths go through the directory check before any file is opened,
                            // so a bad name fails before anything is written.
                            File file = fileInFilesDir(file_name + "_temp");
                            File newFile = fileInFilesDir(file_name);
                            fos = new FileOutputStream(file);

                            byte data[] = new byte[1000000];
                            long fileLengthDownloaded = 0;
                            long fileLength = 0;
                            String s;

                            // Read the response headers up to the blank line
                            while ((s = in.readLine()) != null) {
                                if (s.isEmpty()) break;
                                if (s.startsWith("Content-Length")) {
                                    StringTokenizer st = new StringTokenizer(s);
                                    st.nextToken();
                                    // The header is split on whitespace, so "Content-Length: 5000"
                                    // gives the tokens "Content-Length:" and "5000".
                                    fileLength = Long.parseLong(st.nextToken());
                                }
                            }

                            while (true) {
                                // Reads up to 1,000,000 bytes per pass into the reused buffer.
                                int read = in.read(data, 0, data.length);
                                fos.write(data, 0, read);
                                fileLengthDownloaded += read;
                                // Integer percent of the declared length; e.g. 250000 of 1000000
                                // bytes gives 25, which is a multiple of 5 and triggers a progress
                                // broadcast.
                                int percent = (int) (fileLengthDownloaded * 100 / fileLength);

                                if (percent % 5 == 0) {
                                    Intent intent = new Intent("downloading");
                                    intent.putExtra("percentage", percent);
                                    intent.putExtra("path_name", path_name);
                                    // Restricting to this package keeps the broadcast inside the
                                    // app.
                                    intent.setPackage("com.priletec.sikhi");

                                    sendBroadcast(intent);
                                }

                                // The loop ends only when the byte count equals the declared
                                // Content-Length.
                                if (fileLengthDownloaded == fileLength) break;
                            }

                            downloading = false;

                            in.close();
                            out.close();
                            fos.close();

                            // Renaming after all streams are closed means the final name appears
                            // only once the body is fully written and closed.
                            file.renameTo(newFile);

                            Intent intent = new Intent("downloading_completed");
                            // Position and file name let the receiver match this completion to its
                            // request.
                            intent.putExtra("position", position);
                            intent.putExtra("filename", file_name);
                            intent.setPackage("com.priletec.sikhi");

                            sendBroadcast(intent);
                        } catch (Exception e) {
                            // On any failure, the progress notification is cancelled, and again
                            // by "downloading_failed" after any progress broadcast still on its
                            // way; the temp file is removed and the flag reset.
                            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            nm.cancel(DOWNLOADING_NOTIFICATION_ID);
                            sendBroadcast(new Intent("downloading_failed").setPackage("com.priletec.sikhi"));

                            try {
                                if (fos != null) fos.close();
                            } catch (IOException ignored) {
                            }
                            try {
                                if (socket != null) socket.close();
                            } catch (IOException ignored) {
                            }

                            try {
                                // Re-resolves the temp path, since file may not have been assigned
                                // when the failure happened.
                                fileInFilesDir(file_name + "_temp").delete();
                            } catch (IOException ignored) {
                            }

                            downloading = false;
                            Log.d(getClass().getSimpleName(), "An error occurred", e);
                        }
                    }
                });
                th.start();
            } else if (intent.getAction().equals("already_downloading")) {
                // Echoed back so the caller can match the reply; -1 when the extra is missing.
                int index = intent.getIntExtra("download_index", -1);

                Intent i = new Intent("already_downloading");
                i.putExtra("already_downloading", downloading);
                i.putExtra("download_index", index);
                i.setPackage("com.priletec.sikhi");

                sendBroadcast(i);
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }
}
