package app.notifications.network;

import app.welnetro.notifications.network.PushTokenUpdateRequest;

import kotlin.Unit;

import m.d_2;
import m.h0.i_2;
import m.h0.o;

/**
 * Device registration endpoint. The result is typed with Unit, so no response data is read.
 */
public interface PushTokenApi {
    @o("users/me/devices")
    d_2<Unit> registerDevice(@i_2("Authorization") String authorization, @m.h0.a PushTokenUpdateRequest pushTokenUpdateRequest);
}
