/*
 * Runs a background scan that repeatedly walks a cube of voxels around the base position. Voxels
 * that match a filter are added as colored rectangles to the caller's result list, which is kept
 * by reference. start2 sets the running flag and launches the scan on a new thread. stop clears
 * the flag, which the loop checks before each voxel.
 */
import java.util.Arrays;
import java.util.List;

public class BlockSearchTask implements Runnable {
	@Override
	public void run() {
		try {
			// Each pass waits 50 ms, so while the world or base is null the thread polls at that
			// rate.
			search: while (running) {
				Thread.sleep(50);
				if (GameAccess.getWorld().isNull() || GameAccess.getBase().isNull())
					continue;

				final LabelAccessor base = GameAccess.getBase();
				final ShapeAccessor world = GameAccess.getWorld();
				int range = settings.getValue6().intValue();

				hasPassableNeighbor(0, 0, 0);

				// Offsets run from -range to range - 1, so a range of 2 scans 4 × 4 × 4 = 64
				// voxels.
				for (int curX = -range; curX < range; curX++)
					for (int curY = -range; curY < range; curY++)
						for (int curZ = -range; curZ < range; curZ++) {
							if (!running)
								return;

							// start over when the world or the base changed
							if (GameAccess.getWorld().isNull()
									|| !GameAccess.getWorld().equals(world)
									|| GameAccess.getBase().isNull()
									|| !GameAccess.getBase().equals(base)) {
								// A changed world or base makes earlier finds stale, so the
								// results are cleared and the scan restarts from the outer loop.
								results.clear();
								continue search;
							}

							final int tx = (int) base.getPosX() + curX;
							final int ty = (int) base.getPosY() + curZ;
							final int tz = (int) base.getPosZ() + curY;
							final BlockId block = world.getVoxel(tx, ty, tz);
							if (block.getBlock() == null)
								continue;

							final int id = BlockId.idOf(block);
							// From version 35 on, filters receive -1 as data instead of the
							// block's metadata.
							final int data = GameInfo.getVersion() >= 35 ? -1
									: block.getMetadata(tx, ty, tz);
							// Skips coordinates already recorded, so repeated passes add no
							// duplicates.
							if (findResult(tx, ty, tz) != null)
								continue;
							ChatMessage filter = findFilter(id, data);

							// With adjacentOnly set, a match is kept only if one of its six face
							// neighbors has an id in passableIds.
							if (filter != null && (!adjacentOnly || hasPassableNeighbor(tx, ty, tz))) {
								results.add(new ColoredRect(tx, ty, tz, id, filter.getFillColor(),
										filter.getLineColor()));
							}
						}
			}
		} catch (Throwable e) {
			// Any throwable, including the InterruptedException from sleep, leaves run unchecked
			// and ends the thread.
			throw sneakyThrow(e);
		}
	}

	public boolean isRunning() {
		return running;
	}

	public SliderSetting2 getSettings() {
		return settings;
	}

	public List getResults() {
		return results;
	}

	/**
	 * Returns the first filter in list order that accepts the id and data, so earlier filters win;
	 * returns null if none match.
	 */
	public ChatMessage findFilter(int id, int data) {
		for (ChatMessage filter : (List<ChatMessage>) filters) {
			if (filter.matches(id, data))
				return filter;
		}

		return null;
	}

	/**
	 * Returns the first result whose x, y and width fields equal the given x, y and z, or null if
	 * there is none.
	 */
	public ColoredRect findResult(int x, int y, int z) {
		for (ColoredRect result : (List<ColoredRect>) results) {
			if (result.x == x && result.y == y && result.width == z)
				return result;
		}

		return null;
	}

	public boolean hasPassableNeighbor(int x, int y, int z) {
		final ShapeAccessor world = GameAccess.getWorld();
		for (int[] offset : neighborOffsets) {
			final int id = BlockId.idOf(world.getVoxel(
					x + offset[0],
					y + offset[1],
					z + offset[2]));

			if (passableIds.contains(id))
				return true;
		}

		return false;
	}

	public boolean isAdjacentOnly() {
		return adjacentOnly;
	}

	public void setAdjacentOnly(boolean adjacentOnly) {
		this.adjacentOnly = adjacentOnly;
	}

	public void start2() {
		running = true;
		new Thread(this).start();
	}

	public void stop() {
		running = false;
	}

	/**
	 * Initializes a new instance of the {@link BlockSearchTask} class.
	 */
	public BlockSearchTask(List resultRects, List chatMessages, SliderSetting2 settings2) {
		passableIds = Arrays.asList(0, 8, 9, 30);
		neighborOffsets = new int[][] { { 0, 1, 0 }, { 0, -1, 0 }, { 1, 0, 0 }, { -1, 0, 0 }, { 0, 0, 1 },
				{ 0, 0, -1 } };
		this.results = resultRects;
		this.filters = chatMessages;
		this.settings = settings2;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private final List passableIds;

	private final int[][] neighborOffsets;

	private final List results;

	private final List filters;

	private final SliderSetting2 settings;

	private boolean running;

	private boolean adjacentOnly;

}
