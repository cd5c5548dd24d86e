package com.belmedor.stubserver;

/** For the charging screens' tests: lets a user's running session have charged for some minutes. */
public final class ChargeSessions {
    private ChargeSessions() {
    }

    public static void chargedFor(String mobile, long minutes) {
        ChargeState.Session s = ChargeApi.running.state.account(StubServer.start().store.user(mobile)).session;
        s.startedAt -= minutes * 60_000L + ChargeApi.STARTING_MS;
    }

    /** A charge the user paid some days ago (for the invoice screens). */
    public static void paidOrder(String mobile, String stationName, long fen, int daysAgo) {
        order(mobile, stationName, fen, daysAgo).status = ChargeState.PAID;
    }

    /** A charge not paid yet, ended an hour ago; its id. */
    public static String unpaidOrder(String mobile, String stationName, long fen) {
        return order(mobile, stationName, fen, 0).id;
    }

    private static ChargeState.Order order(String mobile, String stationName, long fen, int daysAgo) {
        ChargeState.Order o = new ChargeState.Order();
        o.id = "CO-" + mobile + "-" + fen;
        o.insTime = ChargeApi.time(System.currentTimeMillis() - daysAgo * 86_400_000L - 3_600_000L);
        o.creTime = o.insTime;
        o.stationName = stationName;
        o.branchName = "1号快充";
        o.price = fen;
        o.payAmount = fen;
        o.chargeValue = 10;
        o.status = ChargeState.UNPAID;
        ChargeApi.running.state.account(StubServer.start().store.user(mobile)).orders.add(o);
        return o;
    }
}
