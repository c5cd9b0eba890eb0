package backend;

/** Endpoints of issue 10's jobs; records in data/volunteer.json. */
final class VolunteerRoutes {

    private VolunteerRoutes() {
    }

    static void register(Backend b) {
        b.load("volunteer");
    }
}
