package soltelin.gcecombsci.entities;

import java.util.List;

/**
 * The notes topics read so far, stored as JSON under "read_topics".
 */
public class TopicsItem {
    public List<String> topics;
}
