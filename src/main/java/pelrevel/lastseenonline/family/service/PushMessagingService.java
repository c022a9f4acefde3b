package pelrevel.lastseenonline.family.service;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import pelrevel.lastseenonline.family.util.NotificationReceiver;

public class PushMessagingService extends FirebaseMessagingService {

    // The server pushes a message when a followed number's sessions change: the open screens reload.
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        sendBroadcast(new Intent(NotificationReceiver.NOTIFICATION_RECEIVER));
    }
}
