/*
 * Stand-in for FirebaseMessaging of Firebase Cloud Messaging (com.google.firebase:firebase-messaging 22.0.0). Its
 * getToken() needs Google Play services and Google's servers, which a JVM (Robolectric) does not have: the real task
 * fails with MISSING_INSTANCEID_SERVICE. So this one class is replaced; the rest of the real library stays in use
 * (FirebaseMessagingService, RemoteMessage, FirebaseMessagingRegistrar, FirebaseApp). It has only the members that are
 * called: getInstance() and getToken() by the app, the constructor by the real FirebaseMessagingRegistrar. The token
 * is made up once per install (a random UUID kept in the app's private preferences); nothing is sent to Google.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.UUID;

/**
 * Only the app context is kept from the component constructor and every other dependency is
 * ignored, while the real class keeps them to fetch and manage tokens; getToken gives an
 * already-completed task.
 */
public class FirebaseMessaging {
    private final Context context;

    FirebaseMessaging(FirebaseApp firebaseApp, FirebaseInstanceIdInternal iid, Provider<UserAgentPublisher> userAgent,
            Provider<HeartBeatInfo> heartBeatInfo, FirebaseInstallationsApi installations,
            TransportFactory transportFactory, Subscriber subscriber) {
        this.context = firebaseApp.getApplicationContext();
    }

    public static synchronized FirebaseMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }

    public Task<String> getToken() {
        SharedPreferences preferences = context.getSharedPreferences("firebase_messaging_stand_in", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
