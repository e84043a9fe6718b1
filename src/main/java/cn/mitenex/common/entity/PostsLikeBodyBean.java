/*
 * Mutable bean holding a posts id and a boolean status, each with a plain getter and setter.
 */
package cn.mitenex.common.entity;

public class PostsLikeBodyBean {

    private String postsId;
    /**
     * A primitive, so it reads false until setStatus is called.
     */
    private boolean status;

    public String getPostsId() {
        return postsId;
    }

    public void setPostsId(String postsId) {
        this.postsId = postsId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
