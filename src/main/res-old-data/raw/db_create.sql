CREATE TABLE item (
    _id INTEGER PRIMARY KEY,
    title TEXT,
    created INTEGER DEFAULT 0,
    anon TEXT,
    text TEXT,
    author TEXT,
    views INTEGER DEFAULT 0,
    object_id TEXT,
    share_data TEXT,
    image_small TEXT,
    image_medium TEXT,
    keeping INTEGER DEFAULT 0,
    theme TEXT,
    c_enabled INTEGER DEFAULT 0,
    c_login_required INTEGER DEFAULT 0,
    c_rating INTEGER DEFAULT 0,
    c_count INTEGER DEFAULT 0,
    count_photo INTEGER DEFAULT 0,
    count_video INTEGER DEFAULT 0,
    files_source TEXT,
    has_poll INTEGER DEFAULT 0,
    is_main INTEGER DEFAULT 0,
    digest INTEGER DEFAULT 0,
    is_digest_main INTEGER DEFAULT 0,
    was_digest INTEGER DEFAULT 0,
    favorite INTEGER DEFAULT 0,
    is_new INTEGER DEFAULT 1
);
CREATE INDEX item_theme_created ON item (theme, created);
CREATE TABLE photos (
    item_id INTEGER NOT NULL REFERENCES item (_id) ON DELETE CASCADE,
    title TEXT,
    ord INTEGER NOT NULL,
    src TEXT,
    width INTEGER DEFAULT 0,
    height INTEGER DEFAULT 0,
    PRIMARY KEY (item_id, ord)
);
CREATE TABLE videos (
    item_id INTEGER NOT NULL REFERENCES item (_id) ON DELETE CASCADE,
    title TEXT,
    ord INTEGER NOT NULL,
    video TEXT,
    image TEXT,
    width INTEGER DEFAULT 0,
    height INTEGER DEFAULT 0,
    type TEXT,
    external_id TEXT,
    PRIMARY KEY (item_id, ord)
);
CREATE TABLE articleLinks (
    item_id INTEGER NOT NULL REFERENCES item (_id) ON DELETE CASCADE,
    title TEXT,
    ord INTEGER NOT NULL,
    url TEXT,
    region_id TEXT,
    record_id TEXT,
    date INTEGER DEFAULT 0,
    PRIMARY KEY (item_id, ord)
);
CREATE TABLE polls (
    news_id INTEGER PRIMARY KEY,
    question TEXT,
    to_date INTEGER DEFAULT 0,
    tag TEXT,
    multi_choice INTEGER DEFAULT 0,
    can_vote INTEGER DEFAULT 0,
    voted TEXT DEFAULT ''
);
CREATE TABLE answers (
    _id INTEGER PRIMARY KEY,
    answer TEXT,
    votes INTEGER DEFAULT 0,
    poll_id INTEGER NOT NULL
);
CREATE TABLE comments (
    object_id TEXT PRIMARY KEY,
    text TEXT,
    created INTEGER DEFAULT 0,
    updated INTEGER DEFAULT 0,
    count_total INTEGER DEFAULT 0,
    count_new INTEGER DEFAULT 0
);
