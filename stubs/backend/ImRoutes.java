package backend;

/** Endpoints of issue 11's jobs; records in data/im.json. */
final class ImRoutes {

    private ImRoutes() {
    }

    static void register(Backend b) {
        b.load("im");
    }
}
