package com.alvivex.client.lms;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.common.MyPreference;
import com.alvivex.client.screen.MenuScreenNew;

import java.lang.reflect.Field;

abstract class LmsCase extends AppTestCase {
    /**
     * Starts the app signed in as UC0001. The preference cache is dropped again first: a call a
     * previous test left running can fill it from that test's application after the reset.
     */
    MenuScreenNew signedInStart() {
        signedInDevice("UC0001");
        try {
            Field pref = MyPreference.class.getDeclaredField("ThePref");
            pref.setAccessible(true);
            pref.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return (MenuScreenNew) startApp();
    }
}
