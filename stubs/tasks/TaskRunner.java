package tasks;

import app.ads.render.Node;

/** Stand-in for the ads SDK's task runner, an input of its graphs. */
public class TaskRunner extends Node {}
