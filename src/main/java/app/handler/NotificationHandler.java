package app.handler;

import t2.a_2;

/**
 * Message handler that does not support notifications; subclasses handle requests.
 */
public abstract class NotificationHandler implements MessageHandler {

    /**
     * Final; with no responder to reply through, a notification is only logged and then dropped.
     */
    @Override
    public final void handleNotification(Object msg) {
        a_2.m(MessageDispatcher.class.getSimpleName(), "Notification is not supported");
    }

}
