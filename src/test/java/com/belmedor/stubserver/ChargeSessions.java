package com.belmedor.stubserver;

/** For the charging screens' tests: lets a user's running session have charged for some minutes. */
public final class ChargeSessions {
    private ChargeSessions() {
    }

    public static void chargedFor(String mobile, long minutes) {
        ChargeState.Session s = ChargeApi.running.state.account(StubServer.start().store.user(mobile)).session;
        s.startedAt -= minutes * 60_000L + ChargeApi.STARTING_MS;
    }
}
