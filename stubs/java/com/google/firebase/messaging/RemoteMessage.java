// Stand-in for Firebase Cloud Messaging (no push service here): one push message.
package com.google.firebase.messaging;

public class RemoteMessage {
}
