package backend;

/** Endpoints of issue 8's jobs; records in data/legal.json. */
final class LegalRoutes {

    private LegalRoutes() {
    }

    static void register(Backend b) {
        b.load("legal");
    }
}
