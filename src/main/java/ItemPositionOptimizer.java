import java.util.ArrayList;
import java.util.Arrays;

public class ItemPositionOptimizer {

    /**
     * Scores the four direction slots by how far each one moves the player towards the given offset
     * and updates the slot states afterwards.
     */
    public static void optimizeOffsets(double offsetX, double offsetZ, ArrayList activeItems, boolean flag) {
        LabelAccessor player = GameAccess.getPlayer();

        RotationController rotationModule = (RotationController) MarkerLayer.instance.get();
        // With a yaw of 300 the four angles below are 300, 30, 120 and 210; the modulo keeps them
        // under 360 only while the yaw itself lies in [0, 360).
        double baseAngle = DistanceCalc.getYaw();

        // Angles of the four directions relative to the current yaw
        ArrayList angleList = new ArrayList(Arrays.asList(new Double[]{baseAngle, (baseAngle + 90.0) % 360.0, (baseAngle + 180.0) % 360.0, (baseAngle + 270.0) % 360.0}));

        // Item slots to check, in the same order as the angles
        ArrayList slots = new ArrayList(Arrays.asList(new GraphicsTarget[]{GameAccess.getItemLookup().getSlotC(), GameAccess.getItemLookup().getSlotB(), GameAccess.getItemLookup().getSlotD(), GameAccess.getItemLookup().getSlotA()}));
        ArrayList resultFlags = new ArrayList();

        // Drop the given slots together with their angles
        for (GraphicsTarget slot : (ArrayList<GraphicsTarget>) activeItems) {
            // The index is read before the slot is removed, so angleList and slots stay aligned. A
            // slot that is not among the four gives -1, and remove(-1) throws
            // IndexOutOfBoundsException.
            int index = slots.indexOf(slot);
            angleList.remove(index);
            slots.remove(slot);
        }

        // The start point is the position shifted by getXMotion on X and getZMotion on Z. The
        // same two values stretch the box further down.
        double curX = player.getX() + player.getXMotion();
        double curZ = player.getZ() + player.getZMotion();
        double[] currentOffset = {curX, curZ};

        // Initial cost without any added offset
        double bestCost = computePathCost(player, currentOffset, new double[]{0.0, 0.0}, offsetX, offsetZ);

        // Evaluate impact of activating each remaining slot
        for (int i = 0; i < angleList.size(); ++i) {
            double itemAngle = (Double) angleList.get(i);
            GraphicsTarget slot = (GraphicsTarget) slots.get(i);
            // At angle 0 with rate 0.2 the vector is (0, 0.2); at angle 90 it is about (-0.2, 0).
            double[] offsetVec = computeOffsetVector(player, itemAngle, slot);
            double newCost = computePathCost(player, currentOffset, offsetVec, offsetX, offsetZ);

            // The comparison is strict, so a slot that leaves the cost unchanged stays off.
            if (newCost < bestCost) {
                resultFlags.add(true);
                currentOffset[0] += offsetVec[0];
                currentOffset[1] += offsetVec[1];
                bestCost = newCost;
            } else {
                resultFlags.add(false);
            }
        }

        // Save original positions
        double origX = player.getX();
        double origZ = player.getZ();
        player.setVelocityZ(currentOffset[0]);
        player.setVelocityX(currentOffset[1]);

        BoundingBox area0;
        BoundingBox boundingBox;

        if (VersionInfo2.getCached() >= 15) {
            area0 = player.getDeltaMovement();
        } else {
            area0 = player.getDeltaMovement().empty();
        }

        BoundingBox box = area0.inflate(-0.15D, 0.0D, -0.15D);
        double yaw = player.getXMotion();
        boundingBox = box.expand(yaw, -1.0D, player.getZMotion());
        GameAccess.getEntityList().getEntitiesInBox(player, boundingBox).size();

        // Clear all flags
        for (int i = 0; i < resultFlags.size(); ++i) {
            resultFlags.set(i, false);
        }

        // Restore player position
        player.setVelocityZ(origX);
        player.setVelocityX(origZ);

        // A slot is activated and used only when it is not already active, and deactivated only
        // when it is active. Repeated calls therefore do not trigger a slot again.
        for (int i = 0; i < resultFlags.size(); ++i) {
            if ((Boolean) resultFlags.get(i)) {
                if (!((GraphicsTarget) slots.get(i)).isActive()) {
                    GraphicsTarget.setActive((GraphicsTarget) slots.get(i), true);
                    GraphicsTarget.useSlot((GraphicsTarget) slots.get(i));
                }
            } else if (((GraphicsTarget) slots.get(i)).isActive()) {
                ((GraphicsTarget) slots.get(i)).deactivate();
            }
        }
    }

    public static void activateItem(GraphicsTarget slot, boolean flag) {
        // From cached version 35 on, the slot also gets setRemainingAir(1) after being used.
        if (VersionInfo2.getCached() >= 35) {
            GraphicsTarget.setActive(slot, true);
            GraphicsTarget.useSlot(slot);
            slot.setRemainingAir(1);
        } else {
            GraphicsTarget.setActive(slot, true);
            GraphicsTarget.useSlot(slot);
        }
    }

    /**
     * This covers all seven slots A to G. deactivateMainSlots below covers only the four direction
     * slots.
     */
    public static void deactivateAllSlots() {
        GraphicsTarget slotA = GameAccess.getItemLookup().getSlotA();
        GraphicsTarget slotB = GameAccess.getItemLookup().getSlotB();
        GraphicsTarget slotC = GameAccess.getItemLookup().getSlotC();
        GraphicsTarget slotD = GameAccess.getItemLookup().getSlotD();
        GraphicsTarget slotE = GameAccess.getItemLookup().getSlotE();
        GraphicsTarget slotF = GameAccess.getItemLookup().getSlotF();
        GraphicsTarget slotG = GameAccess.getItemLookup().getSlotG();

        slotA.deactivate();
        slotB.deactivate();
        slotC.deactivate();
        slotD.deactivate();
        slotE.deactivate();
        slotF.deactivate();
        slotG.deactivate();
    }

    public static void deactivateMainSlots() {
        GraphicsTarget slotA = GameAccess.getItemLookup().getSlotA();
        GraphicsTarget slotB = GameAccess.getItemLookup().getSlotB();
        GraphicsTarget slotC = GameAccess.getItemLookup().getSlotC();
        GraphicsTarget slotD = GameAccess.getItemLookup().getSlotD();

        slotA.deactivate();
        slotB.deactivate();
        slotC.deactivate();
        slotD.deactivate();
    }

    /**
     * The rate defaults to 0.2. It is 0.06 when sprinting and pushable, or 0.3 when gliding with
     * slot C. A non-pushable entity has the rate multiplied by 0.02, giving 0.2 * 0.02 = 0.004, or
     * 0.006 for gliding with C.
     */
    private static double computeRate(EntityProxy entity, GraphicsTarget slot) {
        double rate;
        rate = 0.2;

        if (entity.isSprinting() && entity.isPushable()) {
            rate = 0.06;
        } else if (entity.isGliding() && slot.equals(GameAccess.getItemLookup().getSlotC())) {
            rate = 0.3;
        }

        if (!entity.isPushable()) {
            rate *= 0.02;
        }

        return rate;
    }

    /**
     * Only slots A to D are checked; E to G never make this true.
     */
    public static boolean hasActiveSlot() {
        return SlotStatus.isValidId(GameAccess.getItemLookup().getSlotA())
                || SlotStatus.isValidId(GameAccess.getItemLookup().getSlotB())
                || SlotStatus.isValidId(GameAccess.getItemLookup().getSlotC())
                || SlotStatus.isValidId(GameAccess.getItemLookup().getSlotD());
    }

    public static double[] computeOffsetVector(LabelAccessor player, double angleDeg, GraphicsTarget slot) {
        double power = computeRate(player, slot);
        double radian = Math.toRadians(angleDeg);

        double offsetX = (power * -Math.sin(radian));
        double offsetZ = (power * Math.cos(radian));

        return new double[]{offsetX, offsetZ};
    }

    /**
     * The cost is the distance between the target (position plus offset) and baseOffset plus
     * testOffset. Y is passed as 0 for both points, so height is ignored.
     */
    public static double computePathCost(EntityProxy entity, double[] baseOffset, double[] testOffset, double offsetX, double offsetZ) {
        double baseX = entity.getX() + offsetX;
        double baseZ = entity.getZ() + offsetZ;
        double currentX = baseOffset[0] + testOffset[0];
        double currentZ = baseOffset[1] + testOffset[1];

        return DistanceCalc.computeDistance(baseX, 0.0, baseZ, currentX, 0.0, currentZ);
    }

    /**
     * Activates and uses all seven slots A to G in order.
     */
    public static void refreshAllSlots() {
        GraphicsTarget slotA = GameAccess.getItemLookup().getSlotA();
        GraphicsTarget slotB = GameAccess.getItemLookup().getSlotB();
        GraphicsTarget slotC = GameAccess.getItemLookup().getSlotC();
        GraphicsTarget slotD = GameAccess.getItemLookup().getSlotD();
        GraphicsTarget slotE = GameAccess.getItemLookup().getSlotE();
        GraphicsTarget slotF = GameAccess.getItemLookup().getSlotF();
        GraphicsTarget slotG = GameAccess.getItemLookup().getSlotG();

        boolean validA = SlotStatus.isValidId(slotA);
        boolean validB = SlotStatus.isValidId(slotB);
        boolean validC = SlotStatus.isValidId(slotC);
        boolean validD = SlotStatus.isValidId(slotD);
        boolean validE = SlotStatus.isValidId(slotE);
        boolean validF = SlotStatus.isValidId(slotF);
        boolean validG = SlotStatus.isValidId(slotG);

        activateItem(slotA, validA);
        activateItem(slotB, validB);
        activateItem(slotC, validC);
        activateItem(slotD, validD);
        activateItem(slotE, validE);
        activateItem(slotF, validF);
        activateItem(slotG, validG);
    }
}
