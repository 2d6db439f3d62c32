/*
 * Base for the LMS tests; signedInStart() signs in as UC0001 and returns the launched
 * MenuScreenNew.
 */
package com.alvivex.client.lms;

import com.alvivex.client.AppTestCase;
import com.alvivex.client.screen.MenuScreenNew;

abstract class LmsCase extends AppTestCase {
    /** Starts the app signed in as UC0001. */
    MenuScreenNew signedInStart() {
        signedInDevice("UC0001");
        return (MenuScreenNew) startApp();
    }
}
