/*
 * Sends placement, log, and network events to a monitor service in another package over Messenger
 * IPC. Each public method fills a Bundle, and sendMessageWithReply stamps it with the app name and
 * wraps it in a Message. Messages created before the service connects wait in a FIFO queue, and
 * onServiceConnected sends them before marking the connection live. Web placement HTML is split
 * into ten indexed chunks, each sent as its own message after the JSON data.
 */
package lib.page.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class TblMonitor {
    public static final String TAG = "cg7";
    /**
     * Created by the first getInstance call. The appName passed to later calls is ignored.
     */
    public static TblMonitor instance = null;
    public String appName;
    public Messenger serviceMessenger = null;
    /**
     * Messages built while disconnected, kept in creation order until onServiceConnected sends
     * them.
     */
    public Queue pendingMessages = new LinkedList();
    /**
     * Becomes true only after the queue has been sent, and false again on disconnect or unbind.
     * sendMessageWithReply checks it to choose between queueing and sending.
     */
    public boolean isConnected = false;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            serviceMessenger = new Messenger(iBinder);
            MonitorLogger.log(TAG, "onServiceConnected");
            sendPendingMessages();
            isConnected = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            MonitorLogger.log(TAG, "onServiceDisconnected");
            serviceMessenger = null;
            isConnected = false;
        }
    };

    public static TblMonitor getInstance(String appName) {
        if(instance == null) {
            instance = new TblMonitor(appName);
        }
        return instance;
    }

    public TblMonitor(String appName) {
        this.appName = appName;
    }

    /**
     * The explicit package makes the intent target one app, and BIND_AUTO_CREATE starts the
     * service if it is not running. The application context ties the binding to the process rather
     * than to an Activity.
     */
    public void bind(Context appContext) {
        if(!this.isConnected) {
            Intent bindIntent = new Intent("com.taboola.taboolasdkmonitor.ACTION_BIND");
            bindIntent.setPackage("com.taboola.taboolasdkmonitor");
            appContext.getApplicationContext().bindService(bindIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Does nothing before onServiceConnected has run, because isConnected is still false at that
     * point.
     */
    public void unbind(Context appContext) {
        if(isConnected) {
            appContext.getApplicationContext().unbindService(serviceConnection);
            isConnected = false;
        }
    }

    public void registerPlacement(String id, String name, Messenger replayTo) {
        Bundle msgData = new Bundle();
        msgData.putString("PLACEMENT_ID_BUNDLE_KEY", id);
        msgData.putString("PLACEMENT_TYPE_BUNDLE_KEY", "Taboola Android SDK - API");
        msgData.putString("PLACEMENT_NAME_BUNDLE_KEY", name);
        sendMessageWithReply(121, msgData, replayTo);
    }

    public void requestPlacementStatus(String id, String type, String name, Messenger replayTo) {
        Bundle msgData = new Bundle();
        msgData.putString("PLACEMENT_ID_BUNDLE_KEY", id);
        msgData.putString("PLACEMENT_TYPE_BUNDLE_KEY", type);
        msgData.putString("PLACEMENT_NAME_BUNDLE_KEY", name);
        sendMessageWithReply(131, msgData, replayTo);
    }

    public void requestPlacementState(String id, String type, String name, Messenger replayTo) {
        Bundle msgData = new Bundle();
        msgData.putString("PLACEMENT_ID_BUNDLE_KEY", id);
        msgData.putString("PLACEMENT_TYPE_BUNDLE_KEY", type);
        msgData.putString("PLACEMENT_NAME_BUNDLE_KEY", name);
        sendMessageWithReply(132, msgData, replayTo);
    }

    public void requestPlacementLoad(String id) {
        Bundle msgData = new Bundle();
        msgData.putString("PLACEMENT_ID_BUNDLE_KEY", id);
        sendMessage(122, msgData);
    }

    public void requestPlacementRefresh(String id) {
        Bundle msgData = new Bundle();
        msgData.putString("PLACEMENT_ID_BUNDLE_KEY", id);
        sendMessage(123, msgData);
    }

    public void requestPlacementHide(String id) {
        Bundle msgData = new Bundle();
        msgData.putString("PLACEMENT_ID_BUNDLE_KEY", id);
        sendMessage(124, msgData);
    }

    public void removePlacement(String id) {
        Bundle msgData = new Bundle();
        msgData.putString("PLACEMENT_ID_BUNDLE_KEY", id);
        sendMessage(133, msgData);
    }

    public void registerPlacementWithProperties(String placementId, String type, String name, HashMap placementProperties) {
        Bundle msgData = new Bundle();
        msgData.putString("PLACEMENT_ID_BUNDLE_KEY", placementId);
        msgData.putString("PLACEMENT_TYPE_BUNDLE_KEY", type);
        msgData.putString("PLACEMENT_NAME_BUNDLE_KEY", name);
        msgData.putSerializable("PLACEMENT_PROPERTIES_BUNDLE_KEY", placementProperties);
        sendMessage(134, msgData);
    }

    public void sendPlacementProperties(String id, HashMap placementProperties) {
        Bundle msgData = new Bundle();
        msgData.putString("PLACEMENT_ID_BUNDLE_KEY", id);
        msgData.putSerializable("PLACEMENT_PROPERTIES_BUNDLE_KEY", placementProperties);
        sendMessage(128, msgData);
    }

    public void sendWebPlacement(String id, String placementDataJson, String placementHtml) {
        this.sendWebPlacementData(id, placementDataJson);
        this.sendWebPlacementChunks(id, placementHtml);
    }

    public void sendLog(String log) {
        Bundle msgData = new Bundle();
        msgData.putString("LOG_MESSAGE_BUNDLE_KEY", log);
        sendMessage(190, msgData);
    }

    /**
     * A null or empty detail string leaves out the SDK_DETAILS key, so the message carries only
     * the app name.
     */
    public void sendSdkDetails(Messenger replayTo, String sdkDetails) {
        Bundle msgData = new Bundle();
        if(!TextUtils.isEmpty(sdkDetails)) {
            msgData.putString("SDK_DETAILS", sdkDetails);
        }
        sendMessageWithReply(232, msgData, replayTo);
    }

    public void sendNetworkCall(long timestamp, String url) {
        Bundle msgData = new Bundle();
        msgData.putString("NETWORK_CALL_URL", url);
        msgData.putLong("NETWORK_CALL_TIMESTAMP", timestamp);
        sendMessage(233, msgData);
    }

    public final void sendMessage(int messageId, Bundle msgData) {
        this.sendMessageWithReply(messageId, msgData, null);
    }

    /**
     * Every message carries APPLICATION_NAME_BUNDLE_KEY, and replyTo is null when reached through
     * sendMessage. A RemoteException is logged and the message is dropped, not re-queued.
     */
    public final void sendMessageWithReply(int messageId, Bundle msgData, Messenger replayTo) {
        msgData.putString("APPLICATION_NAME_BUNDLE_KEY", this.appName);
        Message ipcMessage = Message.obtain(null, messageId, 0, 0);
        ipcMessage.replyTo = replayTo;
        ipcMessage.setData(msgData);
        if(!this.isConnected) {
            pendingMessages.add(ipcMessage);
        }else {
            try {
                serviceMessenger.send(ipcMessage);
            } catch (RemoteException e) {
                Log.e(TAG, "sendMessage", e);
            }
        }
    }

    /**
     * Drains the queue head first. A failed send is logged and that message is lost, but the loop
     * carries on with the rest.
     */
    public final void sendPendingMessages() {
        while(pendingMessages.size() > 0) {
            try {
                serviceMessenger.send((Message)pendingMessages.poll());
            } catch (RemoteException e) {
                Log.e(TAG, "sendPendingMessages", e);
            }
        }
    }

    /**
     * Sent before the HTML chunks by sendWebPlacement, so the service gets the JSON data first.
     */
    public final void sendWebPlacementData(String id, String webPlacementDataJson) {
        Bundle msgData = new Bundle();
        msgData.putString("PLACEMENT_ID_BUNDLE_KEY", id);
        msgData.putString("WEB_PLACEMENT_DATA_JSON_BUNDLE_KEY", webPlacementDataJson);
        sendMessage(138, msgData);
    }

    /**
     * Always builds exactly ten chunks of chunkLength = length/10 + 1. For a 25-character string
     * chunkLength is 3, the slices are [0,3) through [24,25), and the tenth chunk starts past the
     * end and is empty. Clamping with Math.min keeps substring within bounds.
     */
    public final void sendWebPlacementChunks(String id, String webPlacementHtml) {
        int numberOfChunk = 10;
        List chunks = new ArrayList(numberOfChunk);
        int chunkLength = webPlacementHtml.length() / numberOfChunk + 1;
        int length = webPlacementHtml.length();

        int start;
        int end;
        // start counts chunks 0 to 8, and end holds that chunk's first index.
        for(start = 0; start < numberOfChunk - 1; ++start) {
            end = start * chunkLength;
            int end2 = (start + 1) * chunkLength;
            chunks.add(webPlacementHtml.substring(Math.min(end, length), Math.min(end2, length)));
        }

        // The last chunk takes everything from index 9*chunkLength to the end, which may be
        // nothing.
        start = (numberOfChunk - 1) * chunkLength;
        chunks.add(webPlacementHtml.substring(Math.min(start, length)));

        this.sendWebPlacementHtml(id, chunks);
    }

    public final void sendWebPlacementHtml(String id, List<String> webPlacementHtmlChunks) {
        // Each chunk goes in its own message together with its index 0 to 9, in list order.
        for(int i = 0; i < webPlacementHtmlChunks.size(); ++i) {
            Bundle msgData = new Bundle();
            msgData.putString("PLACEMENT_ID_BUNDLE_KEY", id);
            msgData.putString("WEB_PLACEMENT_HTML_CHUNK_BUNDLE_KEY", webPlacementHtmlChunks.get(i));
            msgData.putInt("WEB_PLACEMENT_HTML_CHUNK_ID_BUNDLE_KEY", i);
            sendMessage(139, msgData);
        }

    }
}
