/*
 * Restarts the player service when the connectivity status is 1 or 2 and differs from the last
 * such status this receiver instance saw.
 */
package com.priletec.sikhi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.priletec.sikhi.services.PlayerService;
import com.priletec.sikhi.utility.GlobalApp;

public class NetworkChangeReceiver extends BroadcastReceiver {

    int lastStatus;

    @Override
    public void onReceive(final Context context, final Intent intent) {

        final int status = GlobalApp.getConnectivityStatus(context);
        // lastStatus only ever records 1 or 2. So the sequence 1, 0, 1 restarts once, while 1, 2
        // restarts twice.
        if ((status == 1 || status == 2) && lastStatus != status) {
            lastStatus = status;
            context.startService(new Intent(context, PlayerService.class).setAction("restart"));
        }
    }
}
