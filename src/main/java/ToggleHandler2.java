/**
 * Flips the owner session's toggle, then either makes target the active child and shows the
 * owner's header and footer, or clears the active child and hides both; the view refreshes in
 * either case.
 */
class ToggleHandler2 implements Action {
    final Session owner;
    final ChildContainerPanel view;
    final Session target;


    @Override
    public void execute() {
        Session.setToggled(owner, !Session.isToggled(owner));
        if (Session.isToggled(owner)) {
            view.setActiveChild(target);
            Session.getHeader(owner).setVisible(true);
            Session.getFooter(owner).setVisible(true);
        } else {
            view.setActiveChild(null);
            Session.getHeader(owner).setVisible(false);
            Session.getFooter(owner).setVisible(false);
        }
        view.refresh();
    }

    ToggleHandler2(Session session, ChildContainerPanel childContainerPanel, Session session2) {
        owner = session;
        view = childContainerPanel;
        target = session2;
    }
}
