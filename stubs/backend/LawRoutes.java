package backend;

/** Endpoints of issue 7's jobs; records in data/law.json. */
final class LawRoutes {

    private LawRoutes() {
    }

    static void register(Backend b) {
        b.load("law");
    }
}
