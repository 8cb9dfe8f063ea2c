/*
 * Empty subclass of Mp3FrameParser that SequencesKt extends.
 */
package app.sequence;

import app.media.Mp3FrameParser;

public class SequenceBase extends Mp3FrameParser {

}
