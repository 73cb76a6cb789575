package standin;

/**
 * One area's calls on the stand-in server. Each area is its own class, listed one a line in
 * stubs/server/resources/META-INF/services/standin.Routes.
 */
public interface Routes {
    void register(StandInServer.Router router);
}
