package app.handler;

/**
 * Answers a request.
 */
public interface Responder {

    void error(String message);
}
