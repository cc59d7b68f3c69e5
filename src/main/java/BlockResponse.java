// Reply to a block request (UserNode.onBlockResult).
public class BlockResponse {
    private final BlockStatus blockStatus;

    public BlockResponse(BlockStatus blockStatus) {
        this.blockStatus = blockStatus;
    }

    public BlockStatus getBlockStatus() {
        return this.blockStatus;
    }
}
