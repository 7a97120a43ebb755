/*
 * Carries one drawable id, which StickerAdapter sets on a sticker row.
 */
package flc.ast.bean;

/**
 * A sticker choice.
 */
public class StickerBean {

    public int stickerRes;

    public StickerBean(int stickerRes) {
        this.stickerRes = stickerRes;
    }
}
