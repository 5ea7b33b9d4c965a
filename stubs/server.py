#!/usr/bin/env python3
"""Stand-in for the app's server: the lists in data.json, the files in files/. Port 8765."""
import json
import os
from functools import partial
from http.server import SimpleHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, "data.json")))
POSTS = {"/books": ("books", "typeID"), "/chapters": ("pdf", "bookID")}


class Handler(SimpleHTTPRequestHandler):
    def send_json(self, key, rows):
        data = json.dumps({key: rows}).encode()
        self.send_response(200)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        if self.path == "/apps":
            self.send_json("apps", DATA["apps"])
        else:
            super().do_GET()

    def do_POST(self):
        id_ = parse_qs(self.rfile.read(int(self.headers["Content-Length"])).decode()).get("id", [""])[0]
        if self.path not in POSTS:
            return self.send_error(404)
        key, field = POSTS[self.path]
        self.send_json(key, [row for row in DATA[key] if row[field] == id_])


ThreadingHTTPServer(("127.0.0.1", 8765), partial(Handler, directory=os.path.join(HERE, "files"))).serve_forever()
