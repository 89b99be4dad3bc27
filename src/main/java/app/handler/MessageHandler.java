package app.handler;

/**
 * Handles the messages that a {@link MessageDispatcher} hands on: requests, which expect an answer
 * through a {@link Responder}, and notifications, which expect none.
 */
public interface MessageHandler {

    void handleNotification(Object msg);

    void handleRequest(Object msg, Responder responder);
}
