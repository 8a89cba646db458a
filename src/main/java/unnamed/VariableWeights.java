/*
 * Stores one solver row's variable weights as a singly linked list threaded through three parallel
 * arrays, kept in ascending variable id order by the insert paths. add accumulates a weight and
 * drops the entry when the sum falls inside epsilon; put overwrites; remove unlinks and frees a
 * slot; pivot combines these to substitute another row's definition. Every traversal starts at
 * head and is capped by size. Each new entry raises its variable's row usage count and adds it to
 * the row, and the arrays double when no free slot remains.
 */
package unnamed;

import java.util.Arrays;

public class VariableWeights implements SolverRow.Variables {
    /**
     * Weights strictly between -epsilon and epsilon are treated as zero by add.
     */
    public static float epsilon = 0.001f;

    public int size = 0;
    public int capacity = 8;
    /**
     * Only cleared here, by remove when the removed variable matches it.
     */
    public LinearVariable pivotCandidate = null;
    /**
     * Slot i holds the id, next link and weight of one entry; a next index of -1 ends the list,
     * and an id of -1 marks a slot freed by remove.
     */
    public int[] variableIds = new int[capacity];
    public int[] nextIndexes = new int[capacity];
    public float[] weights = new float[capacity];
    public int head = -1; // index of the current first variable
    public int tail = -1; // index of the current last variable
    public boolean full = false; // set once the arrays have been filled up to their end

    public final SolverRow row;
    public final SolverCache pool;

    public VariableWeights(SolverRow row, SolverCache pool) {
        this.row = row;
        this.pool = pool;
    }

    @Override
    public final float getWeight(LinearVariable variable) {
        // Linear walk in list order; an absent variable reads as weight 0.
        int current = head;
        for (int count = 0; current != -1 && count < size; current = nextIndexes[current], count++) {
            if (variableIds[current] == variable.id) {
                return weights[current];
            }
        }
        return 0;
    }

    @Override
    public boolean contains(LinearVariable variable) {
        if (head == -1) {
            return false;
        }
        int current = head;
        for (int count = 0; current != -1 && count < size; current = nextIndexes[current], count++) {
            if (variableIds[current] == variable.id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public final void clear() {
        // Detaches every listed variable from this row, then resets the list; array contents are
        // left in place, and later inserts start again at slot 0.
        int current = head;
        for (int count = 0; current != -1 && count < size; current = nextIndexes[current], count++) {
            LinearVariable variable = pool.indexedVariables[variableIds[current]];
            if (variable != null) {
                variable.removeFromRow(row);
            }
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override
    public LinearVariable getVariable(int index) {
        int current = head;
        for (int count = 0; current != -1 && count < size; current = nextIndexes[current], count++) {
            // The index counts positions in id order, not array slots; an index past the end
            // returns null.
            if (count == index) {
                return pool.indexedVariables[variableIds[current]];
            }
        }
        return null;
    }

    @Override
    public void add(LinearVariable variable, float weight, boolean removeFromDefinition) {
        // A negligible weight, such as 0.0005, is ignored entirely.
        if (weight > -epsilon && weight < epsilon) {
            return;
        }
        // The first entry always goes to slot 0, which becomes head.
        if (head == -1) {
            // We are empty
            head = 0;
            this.weights[head] = weight;
            this.variableIds[head] = variable.id;
            this.nextIndexes[head] = -1;
            variable.rowUsageCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int current = head;
        int previous = -1;
        int count = 0;
        // Scans for an existing entry while remembering previous, the last node whose id is below
        // the new one, which becomes the insertion point.
        for (; current != -1 && (count < size); current = nextIndexes[current], count++) {
            if (variableIds[current] == variable.id) {
                float value = weights[current] + weight;
                // Example: a stored weight of 0.5 plus an incoming -0.4995 leaves 0.0005, which
                // snaps to 0 and unlinks the entry.
                if (value > -epsilon && value < epsilon) {
                    value = 0;
                }
                weights[current] = value;
                if (value == 0) {
                    // remove the current
                    if (current == head) {
                        head = nextIndexes[current];
                    } else {
                        nextIndexes[previous] = nextIndexes[current];
                    }
                    if (removeFromDefinition) {
                        variable.removeFromRow(row);
                    }
                    if (full) {
                        tail = current;
                    }
                    variable.rowUsageCount--;
                    size--;
                }
                return;
            }
            if (variableIds[current] < variable.id) {
                previous = current;
            }
        }

        // Picks a slot: while not full, the slot after tail; when full, tail itself if that slot's
        // id is -1, otherwise the array length, which forces the scan below.
        int firstEmpty = full ? variableIds[tail] != -1 ? variableIds.length : tail : tail + 1;
        if ((firstEmpty >= variableIds.length && size < variableIds.length)) {
            // Falls back to the first slot with id -1 whenever the entry count is still below the
            // array length.
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    firstEmpty = i;
                    break;
                }
            }
        }

        // With no free slot, all three arrays double: capacity 8 grows to 16, the new entry lands
        // in slot 8, and tail ends at 8.
        if (firstEmpty >= variableIds.length) {
            firstEmpty = variableIds.length;
            capacity *= 2;
            full = false;
            tail = firstEmpty - 1;
            weights = Arrays.copyOf(this.weights, capacity);
            variableIds = Arrays.copyOf(this.variableIds, capacity);
            nextIndexes = Arrays.copyOf(this.nextIndexes, capacity);
        }

        // add
        variableIds[firstEmpty] = variable.id;
        weights[firstEmpty] = weight;
        // Links the new slot after previous, or makes it head when every existing id is larger.
        if (previous != -1) {
            nextIndexes[firstEmpty] = nextIndexes[previous];
            nextIndexes[previous] = firstEmpty;
        } else {
            nextIndexes[firstEmpty] = head;
            head = firstEmpty;
        }
        variable.rowUsageCount++;
        variable.addToRow(row);
        size++;
        if (!full) {
            tail++;
        }
        // Once tail passes the last slot, the arrays are marked full and tail is clamped to the
        // last index.
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public void invert() {
        int current = head;
        for (int count = 0; current != -1 && (count < size); current = nextIndexes[current], count++) {
            weights[current] *= -1;
        }
    }

    @Override
    public float getValueAt(int index) {
        int current = head;
        for (int count = 0; current != -1 && (count < size); current = nextIndexes[current], count++) {
            if (count == index) {
                return weights[current];
            }
        }
        return 0;
    }

    @Override
    public final float remove(LinearVariable variable, boolean removeFromDefinition) {
        // A pending pivot candidate is forgotten whenever its variable is removed, even if that
        // variable is not in this row.
        if (pivotCandidate == variable) {
            pivotCandidate = null;
        }
        if (head == -1) {
            return 0;
        }
        int current = head;
        int previous = -1;
        int count = 0;
        for (; current != -1 && (count < size); previous = current, current = nextIndexes[current], count++) {
            if (variableIds[current] == variable.id) {
                // We found the matching variable
                if (current == head) {
                    head = nextIndexes[current];
                } else {
                    nextIndexes[previous] = nextIndexes[current];
                }

                if (removeFromDefinition) {
                    variable.removeFromRow(row);
                }
                variable.rowUsageCount--;
                size--;
                // mark the slot as free
                variableIds[current] = -1;
                if (full) {
                    tail = current;
                }
                // Returns the removed weight, which unlinking leaves in the slot; an absent
                // variable gives 0.
                return weights[current];
            }
        }
        return 0;
    }

    @Override
    public float pivot(SolverRow arrayRow, boolean removeFromDefinition) {
        // Substitutes arrayRow's definition for its variable: with that variable at weight 2 here
        // and arrayRow holding y at 3, y's weight here grows by 6, and 2 is returned.
        LinearVariable newPivot = arrayRow.variable;
        float pivotValue = getWeight(newPivot);
        // The weight is read first because remove unlinks the entry.
        remove(arrayRow.variable, removeFromDefinition);
        SolverRow.Variables variables = arrayRow.variables;
        int numItems = variables.size();
        for (int i = 0; i < numItems; i++) {
            LinearVariable variable = variables.getVariable(i);
            add(variable, variables.getWeight(variable) * pivotValue, removeFromDefinition);
        }
        return pivotValue;
    }

    @Override
    public void divide(float value) {
        int current = head;
        for (int count = 0; current != -1 && (count < size); current = nextIndexes[current], count++) {
            weights[current] /= value;
        }
    }

    @Override
    public final void put(LinearVariable variable, float value) {
        // Unlike add, put has no epsilon check: only an exact 0 removes the variable, and it is
        // then always detached from the row definition.
        if (value == 0) {
            remove(variable, true);
            return;
        }
        if (head == -1) {
            // We are empty
            head = 0;
            weights[head] = value;
            variableIds[head] = variable.id;
            nextIndexes[head] = -1;
            variable.rowUsageCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int current = head;
        int previous = -1;
        int count = 0;
        for (; current != -1 && (count < size); current = nextIndexes[current], count++) {
            // An existing entry is overwritten, not summed.
            if (variableIds[current] == variable.id) {
                weights[current] = value;
                return;
            }
            if (variableIds[current] < variable.id) {
                previous = current;
            }
        }

        int firstEmpty = full ? variableIds[tail] != -1 ? variableIds.length : tail : tail + 1;
        if ((firstEmpty >= variableIds.length && size < variableIds.length)) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    firstEmpty = i;
                    break;
                }
            }
        }

        if (firstEmpty >= variableIds.length) {
            firstEmpty = variableIds.length;
            capacity *= 2;
            full = false;
            tail = firstEmpty - 1;
            weights = Arrays.copyOf(this.weights, capacity);
            variableIds = Arrays.copyOf(this.variableIds, capacity);
            nextIndexes = Arrays.copyOf(this.nextIndexes, capacity);
        }

        // add
        variableIds[firstEmpty] = variable.id;
        weights[firstEmpty] = value;
        if (previous != -1) {
            nextIndexes[firstEmpty] = nextIndexes[previous];
            nextIndexes[previous] = firstEmpty;
        } else {
            nextIndexes[firstEmpty] = head;
            head = firstEmpty;
        }
        variable.rowUsageCount++;
        variable.addToRow(row);
        size++;
        if (!full) {
            tail++;
        }
        // put also marks the arrays full once the entry count reaches their length.
        if (size >= variableIds.length) {
            full = true;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public String toString() {
        // Renders each entry in list order as " -> weight : variable".
        String result = "";
        int current = head;
        for (int count = 0; current != -1 && (count < size); current = nextIndexes[current], count++) {
            result += " -> ";
            result += weights[current] + " : ";
            result += pool.indexedVariables[variableIds[current]];
        }
        return result;
    }

}
