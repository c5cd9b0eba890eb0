package backend;

/** Endpoints of issue 6's jobs; records in data/pub.json. */
final class PubRoutes {

    private PubRoutes() {
    }

    static void register(Backend b) {
        b.load("pub");
    }
}
