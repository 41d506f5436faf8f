/*
 * Stand-in for the Zendesk Support SDK's request (zendesk.support.Request): a ticket whose first
 * comment is its description.
 */
package zendesk.support;

public class Request {

    private final String id;
    private final String subject;
    private final String description;

    public Request(String id, String subject, String description) {
        this.id = id;
        this.subject = subject;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public Integer getCommentCount() {
        return 1;
    }
}
