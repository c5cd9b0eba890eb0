/* Part of the backend stand-in (see Backend.java): the endpoints the app calls. */
package backend;

/** Every area's endpoints; each area's class routes its paths and loads its data file. */
final class Routes {

    private Routes() {
    }

    static void register(Backend b) {
        AccountRoutes.register(b);
        CommonRoutes.register(b);
        PubRoutes.register(b);
        LawRoutes.register(b);
        LegalRoutes.register(b);
        DisputeRoutes.register(b);
        VolunteerRoutes.register(b);
        ImRoutes.register(b);
    }
}
