// Stand-in for JPush (cn.jpush.android.api.JPushMessage): the result of a tag/alias operation.
package cn.jpush.android.api;

import java.util.HashSet;
import java.util.Set;

/**
 * Nothing here sets these fields, so every getter gives its default, unlike JPush's, which carries
 * the operation's result.
 */
public class JPushMessage {
    private int sequence;
    private int errorCode;
    private Set<String> tags = new HashSet<>();
    private String checkTag;
    private boolean tagCheckStateResult;
    private String alias;
    private String mobileNumber;

    public int getSequence() { return sequence; }
    public int getErrorCode() { return errorCode; }
    public Set<String> getTags() { return tags; }
    public String getCheckTag() { return checkTag; }
    public boolean getTagCheckStateResult() { return tagCheckStateResult; }
    public String getAlias() { return alias; }
    public String getMobileNumber() { return mobileNumber; }
}
