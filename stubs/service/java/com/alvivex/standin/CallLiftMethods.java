// Stand-in for the backend's call-lift web methods (InitCallLift, CallLift, CallLiftDestiNotGiven).
package com.alvivex.standin;

final class CallLiftMethods {
    static void register(Registry r) {
    }
}
