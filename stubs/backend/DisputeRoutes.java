package backend;

/** Endpoints of issue 9's jobs; records in data/dispute.json. */
final class DisputeRoutes {

    private DisputeRoutes() {
    }

    static void register(Backend b) {
        b.load("dispute");
    }
}
