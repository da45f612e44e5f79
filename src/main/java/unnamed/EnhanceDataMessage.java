/*
 * Mutable message carrying an id, an app package, content and an int type, which reports command
 * type 0x1005 to its routing base. The fields are public and can also be set through plain
 * setters.
 */
package unnamed;

public class EnhanceDataMessage extends RouteTarget {
    public String messageId;
    public String appPackage;
    public String content;
    public int type;

    @Override
    public int getCommandType() {
        return 0x1005;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The text form shows the package, id and content.
        return "EnhanceDataMessage{" +
                "mAppPackage='" + appPackage + '\'' +
                ", mMessageID='" + messageId + '\'' +
                ", mContent='" + content + '\'' +
                '}';
    }
}
