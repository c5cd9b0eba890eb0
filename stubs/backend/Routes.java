package backend;

/** Every area's endpoints; each area's class routes its paths and loads its data file. */
final class Routes {

    private Routes() {
    }

    static void register(Backend b) {
        AccountRoutes.register(b);
    }
}
