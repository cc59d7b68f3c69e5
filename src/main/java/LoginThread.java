class LoginThread extends Thread {
    final ActionNode owner;

    static void initialize() {
    }

    LoginThread(ActionNode owner) {
        this.owner = owner;
    }

    /**
     * Own thread: shows status text on the owner's title label, posts the auth request, shows a
     * result, waits two seconds, then restores the earlier text.
     */
    @Override
    public void run() {
        try {
            // Saved first so it can be put back after the result has shown for two seconds.
            String previousText = ActionNode.getTitleLabel(this.owner).getLabel().getText();
            ActionNode.setRunning(true);
            try {
                NetworkManager networkManager = Client.instance.getNetworkManager();
                ActionNode.getTitleLabel(this.owner).getLabel().setText(Strings.getString(6393));
                AuthRequest request = new AuthRequest(ActionNode.getModelOf(this.owner).getHost(), ActionNode.getModelOf(this.owner).getPort());
                JsonHttpClient httpClient = new JsonHttpClient();
                boolean hostMatches = ActionNode.getModelOf(this.owner).getHost().toLowerCase().endsWith(Strings.getString(6394));
                Client.log("" + hostMatches);
                networkManager.setConnectionState(ConnectionState.LOGIN);
                AuthResponse response = (AuthResponse)httpClient.postJson(Strings.getString(6395), request, AuthResponse.class);
                ActionNode.getTitleLabel(this.owner).getLabel().setText(TeamEsp.colorPrefix + Strings.getString(6396));
                Thread.sleep(2000L);
            } finally {
                ActionNode.setRunning(false);
                ActionNode.getTitleLabel(this.owner).getLabel().setText(previousText);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
