import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public class RouteController extends AbstractBehavior {

	private final GraphicsTarget clockwiseKey;
	private final GraphicsTarget counterClockwiseKey;
	private final GraphicsTarget toggleKey;
	boolean needsReset;
	private int waitTicks;
	private boolean reversed;
	private double[] targetPoint;
	RotationController activeMarker;
	private ItemStack lastTarget;
	private int direction;
	private int nextSide;
	private boolean nextReversed;
	private double[] pendingTarget;
	private Timer2 sideTimer;
	private Timer2 pauseTimer;
	private double[] candidatePoint;
	private int sampleCount;
	private boolean lastKeyA;
	private boolean lastKeyB;
	private boolean pendingStart;
	private boolean transitionPending;
	private boolean activeFlag;
	private boolean flagSet;
	private boolean loopWalk;
	private boolean markerActive;
	private boolean forward;
	private int walkLimit;
	BlockSelector navigator;
	AuxiliaryController auxiliaryController;
	ReachCheck walkTask;
	ArrayList sideOrder;
	float[] currentAngles;
	private ArrayList recentPoints;
	private final SliderSetting2 sampleConfig = SliderSetting2.createSliderWithText(this, Strings.get(2909), Strings.get(2910), "", 1.0, 2.0, 4.0, Strings.get(2911));

	public RouteController(Module2 owner, String name) {
		super(owner, name, true);
		this.navigator = (BlockSelector) this.getOwner();
		this.auxiliaryController = new AuxiliaryController(this.getOwner(), Strings.get(2912));
		this.walkTask = null;
		this.activeMarker = null;
		this.direction = 0;
		this.sideTimer = new Timer2();
		this.pauseTimer = new Timer2();
		// Diagonal sides 1-4 and axis sides 5-8 alternate, so an offset of ±1 reaches a neighbour
		// of the other kind and an offset of 2 reaches the next side of the same kind.
		this.sideOrder = new ArrayList(Arrays.asList(5, 4, 6, 1, 7, 2, 8, 3));
		this.lastKeyA = false;
		this.lastKeyB = false;
		this.pendingStart = false;
		this.transitionPending = false;
		this.activeFlag = false;
		this.flagSet = false;
		this.loopWalk = false;
		this.markerActive = false;
		this.recentPoints = new ArrayList();
		this.forward = true;
		this.toggleKey = Minecraft.getSettings().getToggleKey();
		this.clockwiseKey = Minecraft.getSettings().getClockwiseKey();
		this.counterClockwiseKey = Minecraft.getSettings().getCounterClockwiseKey();
		this.addSetting(this.sampleConfig);
	}

	@Override
	public void onInput(TurnProcessor event) {
		if (event.getEventType() == EventType.enabledState) {
			// The auxiliary controller runs only during the reset phase, for a living player who
			// meets any health limit and whose pitch is within 0.1 of level.
			if (this.needsReset && Minecraft.getPlayer().isAlive() && (!this.navigator.hasLimit() || this.navigator.hasLimit() && Minecraft.getPlayer().getHealth() >= this.navigator.getLimit()) && Math.abs(Minecraft.getPlayer().getPitch()) < 0.1) {
				this.auxiliaryController.onInput(event);
			}
		} else if (!Minecraft.getPlayer().isNull() && !Minecraft.getWorld().isNull()) {
			LabelAccessor player = Minecraft.getPlayer();
			if (!this.needsReset && this.shouldActivate(player)) {
				Minecraft.getSettings().getStatsHandler().increaseStat(1);
			}

			if (this.needsReset) {
				// The path is cleared only when a walk or angles were started.
				if (this.walkTask != null || this.currentAngles != null) {
					this.navigator.clearPath();
				}

				this.resetState();
				// updateSequence returns false only once enough samples are collected, and that
				// ends the reset phase.
				this.needsReset = this.updateSequence(player);
				Dispatcher.eventBus.register(this);
				Dispatcher.tickHandler.start();
			} else {
				// Event handling pauses during the active phase and resumes when the sequence ends
				// or a pending marker is cleared.
				Dispatcher.eventBus.unregister(this);
				Dispatcher.tickHandler.pause();
				if (this.checkReady(player)) {
					if (MarkerLayer.instance.getMarker() != null) {
						MarkerLayer.instance.setMarker(null);
						Dispatcher.eventBus.register(this);
						Dispatcher.tickHandler.start();
					}

				} else if (this.tickWalkStep()) {
					;
				} else if (this.handleSideChange(player)) {
					;
				} else if (this.tryStartWalk(player)) {
					;
				} else {
					this.updateAngles(player);
					Math.abs(player.getYaw());
					this.applyMovementKeys(player);
				}
			}
		}
	}

	// Reports whether the marker or the walk step handled the tick.
	private boolean tickWalkStep() {
		return this.updateMarkerExpiry() || this.checkWalkComplete();
	}

	private boolean handleSideChange(LabelAccessor player) {
		if (Minecraft.getGuiHandler().getScreen() == null) {
			KeyCodes.disableRepeatEvents();
		}

		// Applies a queued side change only once its walk has finished; axis sides get divisor 12,
		// so their marker turns faster than the divisor 15 used for diagonal sides.
		if (this.walkTask != null && this.walkTask.isDone() && this.transitionPending) {
			this.activeFlag = true;
			this.targetPoint = this.pendingTarget;
			this.direction = this.nextSide;
			this.reversed = this.nextReversed;
			this.transitionPending = false;
			this.pendingStart = false;
			KeyCodes.releaseMainSlots();
			this.sideTimer.reset();
			this.pauseTimer.reset();
			float[] angles;
			if (this.direction < 5) {
				angles = this.anglesForDirection(player, this.offsetTarget(this.targetPoint, this.direction, this.reversed), this.direction);
				this.applyMarker(angles, this.computeRadius(angles, 15));
			} else {
				angles = this.computeRotation(player, this.reversed);
				this.applyMarker(angles, this.computeRadius(angles, 12));
			}

			this.activeMarker = new RotationController(angles[0], angles[1]);
			this.markerActive = true;
			return true;
		} else {
			boolean counterClockwiseDown = TeamEsp.isValidId(Minecraft.getSettings().getCounterClockwiseKey());
			boolean clockwiseDown = TeamEsp.isValidId(Minecraft.getSettings().getClockwiseKey());
			if (!this.transitionPending) {
				if (this.forward) {
					boolean keyAReleased = !this.lastKeyA;
					boolean keyBReleased = !this.lastKeyB;
				} else {
					boolean keyAHeld = this.lastKeyA;
					boolean keyBHeld = this.lastKeyB;
				}

				this.lastKeyA = counterClockwiseDown;
				this.lastKeyB = clockwiseDown;
				if (this.forward && this.pauseTimer.hasElapsed(0L)) {
					this.forward = true;
					this.nextSide = this.rotateSide(this.direction, 1);
				} else if (this.forward) {
					KeyCodes.updateKeyBinds(this.counterClockwiseKey, false);
					return false;
				} else {
					this.forward = true;
					this.nextSide = this.rotateSide(this.direction, -1);
				}

				this.transitionPending = true;
			}

			if (this.transitionPending) {
				this.walkTask = null;
				double[] feet = new double[]{MathUtil.floor(player.getX()), this.navigator.getGroundY(player), MathUtil.floor(player.getZ())};
				// Re-plans only when the feet block fails isValid, probeAhead finds something in
				// the box and the player has not passed the overshoot threshold; otherwise the
				// side keys steer.
				if (!this.navigator.isValid(feet) && !this.probeAhead(player) && !this.isOvershooting(player, this.direction)) {
					this.nextReversed = this.shouldReverse(player, this.nextSide);
					this.pendingTarget = this.offsetTarget(new double[]{feet[0], feet[2]}, this.nextSide, this.nextReversed);
					this.navigator.clearPath();
					// Skips the walk when an axis side hands over to its neighbour on the side
					// matching reversed (-1 when not reversed, +1 when reversed); the transition
					// then applies at once.
					if ((this.direction <= 4 || this.reversed || this.nextSide != this.rotateSide(this.direction, -1)) && (this.direction <= 4 || !this.reversed || this.nextSide != this.rotateSide(this.direction, 1))) {
						// Within 0.15 blocks on both axes, an already complete ReachCheck lets the
						// check at the top of this method apply the transition on the next tick.
						if (Math.abs(player.getX() - this.pendingTarget[0]) > 0.15 || Math.abs(player.getZ() - this.pendingTarget[1]) > 0.15) {
							this.startWalk(this.pendingTarget, true, false, 40);
						} else {
							this.walkTask = new ReachCheck(0.0, 0.0);
							this.walkTask.setComplete(true);
						}
					} else {
						this.walkTask = new ReachCheck(0.0, 0.0);
						this.walkTask.setComplete(true);
					}
				} else if (!this.reversed) {
					if (this.updateKeyState(player, this.direction)) {
						KeyCodes.updateKeyBinds(this.counterClockwiseKey, false);
					} else {
						KeyCodes.updateKeyBinds(this.clockwiseKey, false);
					}
				} else if (this.updateKeyState(player, this.direction)) {
					KeyCodes.updateKeyBinds(this.clockwiseKey, false);
				} else {
					KeyCodes.updateKeyBinds(this.counterClockwiseKey, false);
				}
			}

			return false;
		}
	}

	private boolean updateSequence(LabelAccessor player) {
		double x = MathUtil.floor(player.getX());
		double z = MathUtil.floor(player.getZ());
		double groundY = this.navigator.getGroundY(player);
		if (navigator.isAllowed(player.getHeldItem())) {
			int side = navigator.getSide();
			// Samples taken for another side are dropped when the side changes.
			if (this.direction != 0 && side != this.direction) {
				this.candidatePoint = null;
				this.sampleCount = 0;
			}

			this.direction = side;
			double[] origin = new double[]{x, groundY, z};
			double[] oneAhead = this.navigator.shift(origin, 1, this.direction);
			double[] twoAhead = this.navigator.shift(origin, 2, this.direction);
			// A first candidate is chosen only on the ground; the later sampling steps need a
			// candidate but not ground contact.
			if (this.candidatePoint != null || !player.isOnGround()) {
				if (this.candidatePoint != null) {
					// Once sampleCount reaches the slider value, the target is fixed; the walk
					// starts only when the flag key is up and the inventory is not empty, but
					// sampling ends either way.
					if (this.sampleCount >= this.sampleConfig.getValue6()) {
						this.reversed = this.shouldReverse(player, this.direction);
						this.targetPoint = this.offsetTarget(new double[]{this.candidatePoint[0], this.candidatePoint[2]}, this.direction, this.reversed);
						this.lastTarget = player.getHeldItem();
						if (!TeamEsp.isValidId(Minecraft.getSettings().getFlagKey()) && !player.getInventory().isEmpty()) {
							this.startWalk(this.targetPoint, true, false, 40);
							this.currentAngles = this.computeRotation(player, this.reversed);
							this.navigator.createMarker(this.currentAngles, this.computeRadius(this.currentAngles, 15));
						}

						this.sampleCount = 0;
						this.candidatePoint = null;
						this.sideTimer.reset();
						return false;
					}

					// A failing candidate moves one block along the direction per tick and is
					// dropped after the slider's number of steps.
					if (!this.navigator.isValid(this.candidatePoint)) {
						++this.sampleCount;
						double[] next = this.navigator.shift(this.candidatePoint, 1, this.direction);
						this.navigator.isValid(next);
						if (this.sampleCount < this.sampleConfig.getValue6()) {
							this.candidatePoint = next;
						} else {
							this.candidatePoint = null;
							this.sampleCount = 0;
						}
					} else if (this.navigator.checkProgress(this.candidatePoint, origin, this.direction, this.sampleConfig.getValue6(), this.sampleCount)) {
						this.candidatePoint = null;
						this.sampleCount = 0;
					}
				}
			} else if (this.navigator.isValid(origin)) {
				this.candidatePoint = origin;
			} else if (this.navigator.isValid(oneAhead)) {
				this.candidatePoint = oneAhead;
			} else if (this.navigator.isValid(twoAhead)) {
				this.candidatePoint = twoAhead;
			}

			return true;
		} else {
			this.candidatePoint = null;
			this.sampleCount = 0;
			return true;
		}
	}

	private void updateAngles(LabelAccessor player) {
		if (this.direction == 0) {
			// With no side chosen, the player looks straight down and keeps the current yaw.
			this.currentAngles = new float[]{player.getYaw(), 90.0F};
		} else if (this.direction < 5) {
			float[] previous = this.currentAngles;
			this.currentAngles = this.anglesForDirection(player, this.offsetTarget(this.targetPoint, this.direction, this.reversed), this.direction);
			// previous is null after resetState; the activeMarker null check must stay first so
			// previous is only read once a marker exists.
			if (this.activeMarker == null || previous[0] != this.currentAngles[0] || previous[1] != this.currentAngles[1]) {
				this.navigator.createMarker(this.currentAngles, this.computeRadius(this.currentAngles, 15));
			}
		} else {
			float[] previous = this.currentAngles;
			this.currentAngles = this.computeRotation(player, this.reversed);
			if (this.activeMarker == null || previous[0] != this.currentAngles[0] || previous[1] != this.currentAngles[1]) {
				this.navigator.createMarker(this.currentAngles, this.computeRadius(this.currentAngles, 15));
			}
		}

	}

	/**
	 * Radius is 2 plus score / divisor, capped at 12; a score of 60 gives 6 with divisor 15 and 7
	 * with divisor 12.
	 */
	private float computeRadius(float[] angles, int divisor) {
		return (float) Math.min(2.0 + this.navigator.scoreAt(RotationMath.currentTime(), angles[0]) / divisor, 12.0);
	}

	private boolean checkWalkComplete() {
		if (this.walkTask != null && !this.walkTask.isDone() && this.waitTicks < this.walkLimit) {
			++this.waitTicks;
			// With loopWalk set, each counted tick is taken by the walk.
			if (this.loopWalk) {
				return true;
			}
		}

		// Forces the walk complete after walkLimit counted ticks; startWalk uses 40 and resetState
		// sets 20.
		if (this.waitTicks >= this.walkLimit) {
			this.walkTask.setComplete(true);
			this.navigator.finish();
			this.waitTicks = 0;
			return true;
		} else {
			return false;
		}
	}

	private boolean tryStartWalk(LabelAccessor player) {
		// applyMovementKeys resets sideTimer on every tick it runs, so this fires only after the
		// earlier handlers have taken every tick for 800 on sideTimer.
		if (this.sideTimer.hasElapsed(800L)) {
			double[] candidate = this.computeCandidates(player, this.direction);
			this.targetPoint = this.offsetTarget(new double[]{candidate[0], candidate[2]}, this.direction, this.reversed);
			this.currentAngles = this.computeRotation(player, this.reversed);
			this.navigator.createMarker(this.currentAngles, this.computeRadius(this.currentAngles, 15));
			this.startWalk(this.targetPoint, true, false, 40);
			this.activeFlag = true;
			this.sideTimer.reset();
			return true;
		} else {
			return false;
		}
	}

	private boolean updateMarkerExpiry() {
		if (this.activeMarker != null) {
			// The marker holds the tick while its yaw still scores above 4.0 and is cleared once
			// the score falls to 4.0 or below.
			if (this.navigator.scoreAt(RotationMath.currentTime(), this.activeMarker.targetYaw) > 4.0) {
				if (this.markerActive) {
					return true;
				}
			} else if (this.markerActive) {
				this.activeMarker = null;
				this.markerActive = false;
			}
		}

		return false;
	}

	private void applyMovementKeys(LabelAccessor player) {
		if (Minecraft.getGuiHandler().getScreen() == null) {
			KeyCodes.disableRepeatEvents();
		}

		boolean keyState = this.updateKeyState(player, this.direction);
		boolean cornerSide = this.direction < 5;
		this.sideTimer.reset();
		// Keys are sent only when keyState changes; the side key pressed depends on reversed.
		if (keyState != this.activeFlag) {
			this.activeFlag = keyState;
			KeyCodes.updateKeyBinds(this.toggleKey, false);
			if (this.reversed) {
				KeyCodes.updateKeyBinds(this.clockwiseKey, false);
			} else {
				KeyCodes.updateKeyBinds(this.counterClockwiseKey, false);
			}

		}
	}

	private RotationController applyMarker(float[] angles, float speed) {
		RotationController marker = new RotationController(angles[0], angles[1]);
		marker.setSpeed(Math.min(Math.max(2.0F, speed), 12.0F));
		marker.setSnapping(true);
		marker.setDelay(0.0F);
		marker.setAccelerating(true);
		marker.setSmooth(true);
		marker.setActive(true);
		MarkerLayer.instance.setMarker(marker);
		return marker;
	}

	// Steps through sideOrder by offset, wrapping around both ends.
	private int rotateSide(int side, int offset) {
		// Steps through sideOrder by offset, wrapping at both ends; callers pass -1, 1 or 2. For
		// example, rotateSide(5, -1) gives index -1 % 8 + 8 = 7, which is side 3, and
		// rotateSide(3, 1) gives 8 % 8 = 0, which is side 5.
		int index = this.sideOrder.indexOf(side) + offset < 0 ? (this.sideOrder.indexOf(side) + offset) % this.sideOrder.size() + this.sideOrder.size() : (this.sideOrder.indexOf(side) + offset) % this.sideOrder.size();
		return (Integer) this.sideOrder.get(index);
	}

	public boolean shouldReverse(LabelAccessor player, int side) {
		// Axis sides take the first yaw when it scores no higher than the second; diagonal sides
		// simply flip the current reversed flag.
		if (side > 4) {
			double current = RotationMath.currentTime();
			double[] corners = this.getCornerTargets(side);
			return this.navigator.scoreAt(current, corners[0]) <= this.navigator.scoreAt(current, corners[1]);
		} else {
			return !this.reversed;
		}
	}

	public boolean shouldActivate(LabelAccessor player) {
		BlockState state = Minecraft.getCrosshairState();
		if (!state.isAir() && state.getShape().equals(Shape.full())) {
			int facing = state.getFacing();
			double motionY = player.getMotionY();
			// With vertical motion within ±0.1 and no pending transition, only facings above 1
			// count; any other vertical motion always counts.
			if (!(motionY > 0.1) && !(motionY < -0.1) && !this.transitionPending) {
				return facing > 1;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	public double[] getCornerTargets(int side) {
		if (side == 6) {
			return new double[]{135.0, 45.0};
		} else if (side == 8) {
			return new double[]{315.0, 225.0};
		} else if (side == 7) {
			return new double[]{225.0, 135.0};
		} else {
			// Only sides 5-8 have yaw pairs; any other side gets an empty array, so shouldReverse
			// calls this only for sides above 4.
			return side == 5 ? new double[]{45.0, 315.0} : new double[0];
		}
	}

	/**
	 * The 2D cross product of the side's step vector from `from` and the vector from `from` to
	 * `to`; its sign shows which side of that line `to` lies on. from and to are [x, z] pairs.
	 */
	public float crossProductAlong(double[] from, double[] to, int side) {
		double[] shifted = this.navigator.shift(new double[]{from[0], 0.0, from[1]}, (int) (RotationMath.distance(from[0], 0.0, from[1], to[0], 0.0, to[1]) + this.navigator.getOffset(1)), side);
		return (float) ((shifted[0] - from[0]) * (to[1] - from[1]) - (shifted[2] - from[1]) * (to[0] - from[0]));
	}

	public float[] anglesForDirection(LabelAccessor player, double[] target, int side) {
		// Yaw is corrected by 0.1 per unit of cross product, steering back toward the target line.
		float correction = 0.1F * this.crossProductAlong(target, new double[]{player.getX(), player.getZ()}, side);
		float yaw;
		if (side == 1) {
			yaw = 135.0F - correction;
		} else if (side == 2) {
			yaw = -135.0F - correction;
		} else if (side == 3) {
			yaw = -45.0F - correction;
		} else {
			yaw = 45.0F - correction;
		}

		float pitch = this.sideTimer.elapsed() > 500L ? 83.0F : 81.0F;
		return new float[]{yaw, pitch};
	}

	private void startWalk(double[] target, boolean loop, boolean repeat, int limit) {
		this.walkTask = new ReachCheck(target[0], target[1]);
		this.loopWalk = loop;
		this.walkTask.setRepeat(repeat);
		ConnectionModule.instance.setSession(this.walkTask);
		this.waitTicks = 0;
		this.walkLimit = limit;
	}

	private void startWalkRepeating(double[] target, boolean loop, boolean repeat, boolean repeatWalk, int limit) {
		this.walkTask = new ReachCheck(target[0], target[1]);
		this.loopWalk = loop;
		this.walkTask.setRepeat(repeat);
		this.walkTask.setRepeatWalk(repeatWalk);
		ConnectionModule.instance.setSession(this.walkTask);
		this.waitTicks = 0;
		this.walkLimit = limit;
	}

	private boolean checkReady(LabelAccessor player) {
		// The sequence ends when there is no valid target index, when the toggle key is up and the
		// inventory is empty or the path is blocked, or when the toggle key is down with 10 or
		// more recent points.
		if (!this.validateTarget(player)) {
			this.needsReset = true;
			KeyCodes.releaseMainSlots();
			return true;
		} else if (!TeamEsp.isValidId(this.toggleKey)) {
			if (player.getInventory().isEmpty() || this.isTargetBlocked(player)) {
				KeyCodes.releaseMainSlots();
				this.needsReset = true;
				return true;
			} else {
				return false;
			}
		} else {
			this.recentPoints = this.navigator.pruneOld(this.recentPoints);
			if (this.navigator.size(this.recentPoints) >= 10) {
				KeyCodes.releaseMainSlots();
				this.needsReset = true;
				return true;
			} else {
				return false;
			}
		}
	}

	private boolean validateTarget(LabelAccessor player) {
		int currentIndex = this.navigator.getCurrentIndex();
		// An index of -1 means there is no target.
		if (currentIndex == -1) {
			return false;
		} else {
			// If the held item changed, reselects the item that was last targeted.
			if (this.lastTarget != null && !player.getHeldItem().equals(this.lastTarget)) {
				int foundIndex = this.navigator.findIndex(player, this.lastTarget);
				if (foundIndex != -1) {
					this.navigator.setIndex(foundIndex);
				} else if (player.getTargetBlock().getY() != currentIndex) {
					this.navigator.setIndex(currentIndex);
				}
			}

			return true;
		}
	}

	private double[] computeCandidates(LabelAccessor player, int side) {
		// Aims one block higher while the player is rising.
		double[] candidate = new double[]{MathUtil.floor(player.getX()), player.getMotionY() > 0.0 ? this.navigator.getGroundY(player) + 1.0 : this.navigator.getGroundY(player), MathUtil.floor(player.getZ())};
		if (this.navigator.isValid(candidate)) {
			// Each step moves the candidate only while the current one passes isValid: one block
			// back along the side, one block toward the side two places round, then two blocks the
			// opposite way.
			candidate = this.navigator.shift(candidate, -1, side);
			if (this.navigator.isValid(candidate)) {
				candidate = this.navigator.shift(candidate, 1, this.rotateSide(side, 2));
				if (this.navigator.isValid(candidate)) {
					candidate = this.navigator.shift(candidate, -2, this.rotateSide(side, 2));
				}
			}
		}

		return candidate;
	}

	private boolean isOvershooting(LabelAccessor player, int side) {
		double x = player.getX();
		double z = player.getZ();
		double blockX = MathUtil.floor(x);
		double blockZ = MathUtil.floor(z);
		if (side == 1) {
			// Diagonal sides count as overshooting when the two in-block offsets add up to more
			// than 1; x offset 0.6 plus z offset 0.5 gives 1.1. Axis sides use one axis past 0.5.
			return x - blockX + (z - blockZ) > 1.0;
		} else if (side == 2) {
			return blockX - x + (z - blockZ) > 1.0;
		} else if (side == 3) {
			return blockX - x + (blockZ - z) > 1.0;
		} else if (side == 4) {
			return x - blockX + (blockZ - z) > 1.0;
		} else if (side == 6) {
			return x - blockX > 0.5;
		} else if (side == 8) {
			return blockX - x > 0.5;
		} else if (side == 7) {
			return z - blockZ > 0.5;
		} else {
			// Sides outside 1-8, including 0, never overshoot.
			return side == 5 ? blockZ - z > 0.5 : false;
		}
	}

	private boolean isTargetBlocked(LabelAccessor player) {
		double x = player.getX();
		double z = player.getZ();
		double probeX;
		double probeZ;
		if (this.direction == 1) {
			probeX = x + 0.2;
			probeZ = z + 0.2;
		} else if (this.direction == 2) {
			probeX = x - 0.2;
			probeZ = z + 0.2;
		} else if (this.direction == 3) {
			probeX = x - 0.2;
			probeZ = z - 0.2;
		} else if (this.direction == 4) {
			probeX = x + 0.2;
			probeZ = z - 0.2;
		} else if (this.direction == 6) {
			probeX = x + 0.25;
			probeZ = this.targetPoint[1];
		} else if (this.direction == 8) {
			probeX = x - 0.25;
			probeZ = this.targetPoint[1];
		} else if (this.direction == 7) {
			probeX = this.targetPoint[0];
			probeZ = z + 0.25;
		} else {
			// Any direction outside 1-8, including 0, counts as blocked.
			if (this.direction != 5) {
				return true;
			}

			probeX = this.targetPoint[0];
			probeZ = z - 0.25;
		}

		double blockX = MathUtil.floor(probeX);
		double groundY = this.navigator.getGroundY(player);
		double blockZ = MathUtil.floor(probeZ);
		return !this.navigator.isClear(blockX, groundY, blockZ);
	}

	// Snaps the point to its block and moves it to the corner or edge offset of the given side.
	private double[] offsetTarget(double[] point, int side, boolean reverse) {
		// Sides outside 1-8 return the point unchanged and unsnapped. For side 1, x 10.9 becomes
		// 10.65.
		double x = point[0];
		double z = point[1];
		if (side == 1) {
			x = (new BigDecimal(String.valueOf(MathUtil.floor(x) + 0.65))).doubleValue();
			z = (new BigDecimal(String.valueOf(MathUtil.floor(z) + 0.35))).doubleValue();
		} else if (side == 2) {
			x = (new BigDecimal(String.valueOf(MathUtil.floor(x) + 0.65))).doubleValue();
			z = (new BigDecimal(String.valueOf(MathUtil.floor(z) + 0.65))).doubleValue();
		} else if (side == 3) {
			x = (new BigDecimal(String.valueOf(MathUtil.floor(x) + 0.35))).doubleValue();
			z = (new BigDecimal(String.valueOf(MathUtil.floor(z) + 0.65))).doubleValue();
		} else if (side == 4) {
			x = (new BigDecimal(String.valueOf(MathUtil.floor(x) + 0.35))).doubleValue();
			z = (new BigDecimal(String.valueOf(MathUtil.floor(z) + 0.35))).doubleValue();
		} else if (side == 6) {
			x = (new BigDecimal(String.valueOf(MathUtil.floor(x) + 0.8))).doubleValue();
			z = (new BigDecimal(String.valueOf(MathUtil.floor(z) + 0.8))).doubleValue();
		} else if (side == 8) {
			x = (new BigDecimal(String.valueOf(MathUtil.floor(x) + 0.2))).doubleValue();
			z = (new BigDecimal(String.valueOf(MathUtil.floor(z) + 0.2))).doubleValue();
		} else if (side == 7) {
			x = (new BigDecimal(String.valueOf(MathUtil.floor(x) + 0.2))).doubleValue();
			z = (new BigDecimal(String.valueOf(MathUtil.floor(z) + 0.8))).doubleValue();
		} else if (side == 5) {
			x = (new BigDecimal(String.valueOf(MathUtil.floor(x) + 0.8))).doubleValue();
			z = (new BigDecimal(String.valueOf(MathUtil.floor(z) + 0.2))).doubleValue();
		}

		return new double[]{x, z};
	}

	private float[] computeRotation(LabelAccessor player, boolean reverse) {
		double yaw = player.getYaw();
		double prevX = player.getPrevX();
		double prevZ = player.getPrevZ();
		double targetYaw = yaw;
		double alternateYaw = yaw;
		if (this.direction == 6) {
			// Axis sides turn 20 degrees per block of sideways offset; for side 6 with target z
			// 10.8 and prevZ 10.5 this gives 141, or 51 when reversed. Other directions keep the
			// current yaw.
			targetYaw = 135.0 + 20.0 * (this.targetPoint[1] - prevZ);
			alternateYaw = 45.0 + 20.0 * (this.targetPoint[1] - prevZ);
		} else if (this.direction == 8) {
			targetYaw = -45.0 - 20.0 * (this.targetPoint[1] - prevZ);
			alternateYaw = -135.0 - 20.0 * (this.targetPoint[1] - prevZ);
		} else if (this.direction == 7) {
			targetYaw = -135.0 - 20.0 * (this.targetPoint[0] - prevX);
			alternateYaw = 135.0 + 20.0 * (prevX - this.targetPoint[0]);
		} else if (this.direction == 5) {
			targetYaw = 45.0 + 20.0 * (this.targetPoint[0] - prevX);
			alternateYaw = -45.0 - 20.0 * (prevX - this.targetPoint[0]);
		}

		return new float[]{(float) (reverse ? alternateYaw : targetYaw), this.sideTimer.hasElapsed(300L) ? 80.0F : 78.0F};
	}

	private boolean updateKeyState(LabelAccessor player, int side) {
		boolean flagKeyDown = TeamEsp.isValidId(Minecraft.getSettings().getFlagKey());
		// flagSet latches: it is copied from the flag key on each call until it becomes true,
		// after which every call returns true; resetState does not clear it.
		if (this.flagSet) {
			this.sideTimer.reset();
			return true;
		} else if (side > 4) {
			double x = player.getX();
			double z = player.getZ();
			this.flagSet = flagKeyDown;
			if (side == 6) {
				x += -0.15;
				z = this.targetPoint[1];
			} else if (side == 8) {
				x -= -0.15;
				z = this.targetPoint[1];
			} else if (side == 7) {
				x = this.targetPoint[0];
				z += -0.15;
			} else if (side == 5) {
				x = this.targetPoint[0];
				z -= -0.15;
			}

			double blockX = MathUtil.floor(x);
			double groundY = this.navigator.getGroundY(player);
			double blockZ = MathUtil.floor(z);
			return this.navigator.isClear(blockX, groundY, blockZ);
		} else {
			// Shrinks the box by 0.16 on each horizontal side and stretches it by the motion and 1
			// block down; true when nothing is found there.
			double inset = -0.16;
			this.flagSet = flagKeyDown;
			BoundingBox box;
			if (VersionInfo2.getCached() >= 15) {
				box = new BoundingBox(player.getBox().getValue());
			} else {
				box = player.getBox().empty();
			}

			box = box.inflate(inset, 0.0, inset);
			box = box.expand(player.getMotionX(), -1.0, player.getMotionZ());
			return Minecraft.getWorld().getEntitiesInBox(player, box).size() == 0;
		}
	}

	private boolean probeAhead(LabelAccessor player) {
		double inset = -0.2;
		BoundingBox box;
		if (VersionInfo2.getCached() >= 15) {
			box = new BoundingBox(player.getBox().getValue());
		} else {
			box = player.getBox().empty();
		}

		box = box.inflate(inset, 0.0, inset);
		box = box.expand(player.getMotionX(), -1.0, player.getMotionZ());
		return Minecraft.getWorld().getEntitiesInBox(player, box).size() == 0;
	}

	static void clinitProxy() {
	}

	@Override
	public void render(ToggleEntity event) {
		if (this.needsReset && Minecraft.getPlayer().isAlive() && (!this.navigator.hasLimit() || this.navigator.hasLimit() && Minecraft.getPlayer().getHealth() >= this.navigator.getLimit()) && Math.abs(Minecraft.getPlayer().getPitch()) < 0.1) {
			this.auxiliaryController.render(event);
		}

	}

	@Override
	public void onReset() {
		this.navigator.clearPath();
		this.resetState();
	}

	private void resetState() {
		this.needsReset = true;
		this.targetPoint = null;
		this.walkTask = null;
		this.waitTicks = 0;
		this.activeMarker = null;
		this.currentAngles = null;
		this.lastKeyA = false;
		this.lastKeyB = false;
		this.pendingStart = false;
		this.transitionPending = false;
		// activeFlag starts true, so the first false keyState sends keys.
		this.activeFlag = true;
		this.direction = 0;
		this.nextSide = 0;
		this.recentPoints = new ArrayList();
		this.walkLimit = 20;
		this.lastTarget = null;
		this.nextReversed = false;
		this.forward = true;
		Dispatcher.eventBus.register(this);
		Dispatcher.tickHandler.start();
	}

	@Override
	public void stop() {
		this.navigator.halt();
	}

	@Override
	public void markDirty() {
		// The next input event takes the reset path.
		this.needsReset = true;
	}

}
